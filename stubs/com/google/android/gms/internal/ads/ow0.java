// Stands in for a Google Mobile Ads SDK provider: its value, a jw0, keeps its inputs' values.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class ow0 implements d44 {
    private final q44[] a;

    public ow0(q44... a) {
        this.a = a;
    }

    @Override
    public final Object v() {
        return new jw0(Arrays.stream(a).map(q44::v).toList());
    }
}
