/*
 * Each v() casts the stored q44 to o44 and wraps its Set in a new k11.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class l11 implements d44 {
    private final q44 a;

    public l11(q44 a) {
        this.a = a;
    }

    @Override
    public final Object v() {
        Set set = ((o44) a).v();
        return new k11(set);
    }
}
