// Stands in for the Google Mobile Ads SDK's fixed executors.
package com.google.android.gms.internal.ads;

public final class se0 {
    public static final zc3 a = new zc3();

    private se0() {
    }
}
