/*
 * v() casts the value from a to zl1, runs se0.a through l44.b, and returns both in a new a91.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements d44 {
    private final q44 a;
    private final q44 b;

    public ll1(q44 a, q44 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object v() {
        zl1 zl = (zl1) this.a.v();
        zc3 value = se0.a;
        l44.b(value);
        return new a91(zl, value);
    }
}
