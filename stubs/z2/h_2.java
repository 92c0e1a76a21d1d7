// Stands in for the Google Mobile Ads SDK's configuration: each key reads its default value.
package z2;

import com.google.android.gms.internal.ads.sq;

public final class h_2 {
    private static final h_2 CONFIG = new h_2();

    public static h_2 c() {
        return CONFIG;
    }

    public final Object b(sq key) {
        return key.a;
    }
}
