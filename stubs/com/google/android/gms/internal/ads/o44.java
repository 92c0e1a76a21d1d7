// Stands in for the Google Mobile Ads SDK's set provider; hands on to Dagger's SetFactory.
package com.google.android.gms.internal.ads;

import dagger.internal.SetFactory;

import java.util.Set;

public final class o44 implements d44 {
    private final SetFactory<Object> a;

    o44(SetFactory<Object> a) {
        this.a = a;
    }

    /** A builder of single values (added by b) and collections (added by a), presized by the counts. */
    public static n44 a(int singles, int collections) {
        return new n44(SetFactory.builder(singles, collections));
    }

    @Override
    public final Set v() {
        return a.get();
    }
}
