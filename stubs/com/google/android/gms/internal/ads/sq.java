// Stands in for the Google Mobile Ads SDK's configuration key: it holds the default value.
package com.google.android.gms.internal.ads;

public final class sq {
    public final Object a;

    sq(Object a) {
        this.a = a;
    }
}
