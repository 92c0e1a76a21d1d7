// Stands in for a Google Mobile Ads SDK provider: it gives its module.
package com.google.android.gms.internal.ads;

public final class xx0 implements d44 {
    private final tx0 a;

    public xx0(tx0 a) {
        this.a = a;
    }

    @Override
    public final Object v() {
        return a;
    }
}
