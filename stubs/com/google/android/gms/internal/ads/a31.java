// Stands in for a Google Mobile Ads SDK provider: its value lists its inputs' values.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class a31 implements d44 {
    private final q44[] a;

    public a31(q44... a) {
        this.a = a;
    }

    @Override
    public final Object v() {
        return Arrays.stream(a).map(q44::v).toList();
    }
}
