// Stands in for a Google Mobile Ads SDK provider: it gives its module.
package com.google.android.gms.internal.ads;

public final class mw0 implements d44 {
    private final lw0 a;

    public mw0(lw0 a) {
        this.a = a;
    }

    @Override
    public final Object v() {
        return a;
    }
}
