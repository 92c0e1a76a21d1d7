// Stands in for a Google Mobile Ads SDK provider of a fresh value.
package com.google.android.gms.internal.ads;

public final class a61 implements d44 {
    public static a61 a() {
        return new a61();
    }

    @Override
    public final Object v() {
        return new Object();
    }
}
