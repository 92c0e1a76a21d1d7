// Stands in for the Google Mobile Ads SDK's memoised provider; hands on to Dagger's DoubleCheck.
package com.google.android.gms.internal.ads;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class c44 {
    private c44() {
    }

    public static q44 b(q44 provider) {
        Provider<Object> once = DoubleCheck.provider((Provider<Object>) provider::v);
        return once::get;
    }
}
