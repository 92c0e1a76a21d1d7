// Stands in for the Google Mobile Ads SDK's executor type.
package com.google.android.gms.internal.ads;

public class zc3 {
}
