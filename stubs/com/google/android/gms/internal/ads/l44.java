// Stands in for the Google Mobile Ads SDK's preconditions: a value checked non-null.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class l44 {
    private l44() {
    }

    public static <T> T b(T value) {
        return Objects.requireNonNull(value);
    }
}
