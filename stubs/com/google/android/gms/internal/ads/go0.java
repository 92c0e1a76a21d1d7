// Stands in for a Google Mobile Ads SDK module: its providers give the module, or empty listener sets.
package com.google.android.gms.internal.ads;

import java.util.Collections;

public class go0 {
    public static q44 U(go0 module) {
        return Collections::emptySet;
    }

    public static q44 e0(go0 module) {
        return Collections::emptySet;
    }

    public static q44 b0(go0 module) {
        return () -> module;
    }

    public static q44 m(go0 module) {
        return () -> module;
    }

    public static q44 o(go0 module) {
        return () -> module;
    }

    public static q44 V(go0 module) {
        return Collections::emptySet;
    }

    public static q44 t(go0 module) {
        return Collections::emptySet;
    }

    public static q44 f0(go0 module) {
        return Collections::emptySet;
    }

    public static q44 B(go0 module) {
        return () -> module;
    }

    public static q44 j(go0 module) {
        return () -> module;
    }

    public static q44 z(go0 module) {
        return () -> module;
    }

    public static q44 u(go0 module) {
        return Collections::emptySet;
    }

    public static q44 g(go0 module) {
        return () -> module;
    }

    public static q44 F(go0 module) {
        return () -> module;
    }}

