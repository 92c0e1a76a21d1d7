// Stands in for the Google Mobile Ads SDK's JavaScript engine options.
package com.google.android.gms.internal.ads;

public class n00 {
}
