/*
 * Wires q44 values in its constructor and returns one jw0 through u(). The constructor builds
 * fields from tx, go0 accessors and o44 builders, and wraps h, j, n and t with c44.b. u() casts
 * the value from t to jw0 and runs it through l44.b before returning it.
 */
package com.google.android.gms.internal.ads;

final class oo0 implements kw0 {
    private final oo0 d = this;
    private final pn0 b;
    private final go0 c;
    private final lw0 a;
    private final q44 e;
    private final q44 f;
    private final q44 g;
    private final q44 h;
    private final q44 i;
    private final q44 j;
    private final q44 k;
    private final q44 l;
    private final q44 m;
    private final q44 n;
    private final q44 o;
    private final q44 p;
    private final q44 q;
    private final q44 r;
    private final q44 s;
    private final q44 t;

    oo0(pn0 pnModule, go0 goModule, tx0 tx, lw0 lwModule, no0 no) {
        this.b = pnModule;
        this.c = goModule;
        this.a = lwModule;
        e = new xx0(tx);
        f = new ux0(tx);
        // Each o44.a pair matches the b and a calls made on that builder: 0 and 2 here, 4 and 3
        // for builder3, 1 and 1 for builder11.
        n44 builder = o44.a(0, 2);
        builder.a(go0.U(goModule));
        builder.a(go0.e0(goModule));
        g = builder.c();
        h = c44.b(new n21(g));
        n44 builder3 = o44.a(4, 3);
        builder3.b(go0.b0(goModule));
        builder3.b(go0.m(goModule));
        builder3.b(go0.o(goModule));
        builder3.a(go0.V(goModule));
        builder3.a(go0.t(goModule));
        builder3.a(go0.f0(goModule));
        builder3.b(go0.B(goModule));
        i = builder3.c();
        j = c44.b(new a31(i));
        k = new vx0(tx);
        l = new wx0(tx);
        q44 jProvider = go0.j(goModule);
        q44 zProvider = go0.z(goModule);
        m = new g11(f, k, jProvider, l, zProvider);
        this.n = c44.b(a61.a());
        n44 builder11 = o44.a(1, 1);
        builder11.a(go0.u(goModule));
        builder11.b(go0.g(goModule));
        o = builder11.c();
        p = new e31(o);
        q44 fProvider = go0.F(goModule);
        // Fields are assigned in dependency order: q needs e, f, h, j, m, n and p, and t then
        // needs q, r and s.
        this.q = new fz0(e, f, h, j, fProvider, m, this.n, p);
        r = new nw0(lwModule);
        s = new mw0(lwModule);
        q44 oProvider = pn0.O(pnModule);
        t = c44.b(new ow0(this.q, r, s, oProvider));
    }

    @Override
    public final av0 u() {
        jw0 jw = (jw0) t.v();
        l44.b(jw);
        return jw;
    }
}
