// Stands in for a Google Mobile Ads SDK value built from a zl1 and an executor; it keeps both.
package com.google.android.gms.internal.ads;

public final class a91 {
    public final zl1 a;
    public final zc3 b;

    public a91(zl1 a, zc3 b) {
        this.a = a;
        this.b = b;
    }
}
