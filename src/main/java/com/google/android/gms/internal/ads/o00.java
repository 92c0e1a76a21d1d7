/*
 * u() appends the time elapsed since the stored start to times, logs it, and schedules engine.i on
 * a Handler after a configured delay.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;

import java.util.ArrayList;

public final class o00 implements il0 {
    public final d10 a;

    public o00(d10 a) {
        this.a = a;
    }

    @Override
    public final void u() {
        d10 state = this.a;
        t10 engine = state.a;
        ArrayList times = state.b;
        long startTime = state.c;
        s10 settings = state.d;
        n00 options = state.e;
        times.add(Long.valueOf(y2.r_2.b().a() - startTime));
        // Logs times.get(0), which is the value just added only if times was empty before.
        b3.q1_2.k("LoadNewJavascriptEngine(onEngLoaded) latency is " + times.get(0) + " ms.");
        Handler mainHandler = b3.g2_2.i;
        Runnable runnable = () -> engine.i(settings, options, times, startTime);
        sq delayKey = ar.c;
        mainHandler.postDelayed(runnable, ((Integer) z2.h_2.c().b(delayKey)).intValue());
    }
}
