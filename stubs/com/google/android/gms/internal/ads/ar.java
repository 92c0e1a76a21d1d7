// Stands in for the Google Mobile Ads SDK's configuration keys.
package com.google.android.gms.internal.ads;

public final class ar {
    /** Milliseconds between the JavaScript engine's load and its next step. */
    public static final sq c = new sq(1000);

    private ar() {
    }
}
