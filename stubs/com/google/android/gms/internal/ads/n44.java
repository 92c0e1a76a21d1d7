// Stands in for the Google Mobile Ads SDK's set provider builder; hands on to Dagger's.
package com.google.android.gms.internal.ads;

import dagger.internal.SetFactory;

import java.util.Collection;

public final class n44 {
    private final SetFactory.Builder<Object> builder;

    n44(SetFactory.Builder<Object> builder) {
        this.builder = builder;
    }

    public final void a(q44 collection) {
        builder.addCollectionProvider(() -> (Collection<Object>) collection.v());
    }

    public final void b(q44 single) {
        builder.addProvider(single::v);
    }

    public final o44 c() {
        return new o44(builder.build());
    }
}
