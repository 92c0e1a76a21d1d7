// Stands in for a Google Mobile Ads SDK value: it keeps the values it was built from.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class jw0 implements av0 {
    public final List<Object> a;

    jw0(List<Object> a) {
        this.a = a;
    }
}
