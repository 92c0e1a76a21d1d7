// Stands in for the Google Mobile Ads SDK's JavaScript engine settings.
package com.google.android.gms.internal.ads;

public class s10 {
}
