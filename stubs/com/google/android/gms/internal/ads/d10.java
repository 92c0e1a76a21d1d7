// Stands in for the Google Mobile Ads SDK's JavaScript engine load state.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class d10 {
    public final t10 a;
    public final ArrayList b;
    public final long c;
    public final s10 d;
    public final n00 e;

    public d10(t10 a, ArrayList b, long c, s10 d, n00 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
