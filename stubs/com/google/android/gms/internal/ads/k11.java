// Stands in for a Google Mobile Ads SDK value built from a set; it keeps the set.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class k11 {
    public final Set a;

    public k11(Set a) {
        this.a = a;
    }
}
