/*
 * Checks provider wiring under Robolectric. A component built from five providers returns the same
 * value twice. A delayed engine load appends a latency, logs one line to the Ads tag and posts its
 * next step to the main looper after a configured delay. A set builder merges single and
 * collection providers. A reader value pairs a provided object with a fixed executor.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsProvidersTest {

    @Test
    public void componentHandsBackTheSameValueOfItsLastProvider() {
        pn0 pn = new pn0();
        lw0 lw = new lw0();
        oo0 component = new oo0(pn, new go0(), new tx0(), lw, new no0());
        av0 value = component.u();
        assertNotNull(value);
        assertSame(value, component.u());
        List<Object> inputs = ((jw0) value).a;
        // Entries 1 to 3 of the value's list must be lw twice and then pn, in that order; entry 0
        // is not checked.
        assertEquals(Arrays.asList(lw, lw, pn), inputs.subList(1, 4));
    }

    @Test
    public void engineLoadAppendsLatencyLogsTheFirstAndPostsTheNextStep() {
        t10 engine = new t10();
        s10 settings = new s10();
        n00 options = new n00();
        // Starts with the single entry 7, and the load appends the measured latency as the second
        // entry.
        ArrayList<Long> times = new ArrayList<>(List.of(7L));
        // start is 300 less than what y2.r_2.b().a() returns now, so the recorded latency must be
        // at least 300.
        long start = y2.r_2.b().a() - 300;
        new o00(new d10(engine, times, start, settings, options)).u();
        long latency = times.get(1);
        assertTrue(latency >= 300 && latency <= y2.r_2.b().a() - start);
        // The log line carries 7, the first entry of times, not the latency just measured.
        assertEquals("LoadNewJavascriptEngine(onEngLoaded) latency is 7 ms.",
                ShadowLog.getLogsForTag("Ads").get(0).msg);
        // The delay is read from z2.h_2.c().b(ar.c), so the test holds whatever value that gives.
        int delay = (Integer) z2.h_2.c().b(ar.c);
        // One millisecond short of the delay the engine has not been called yet; the last
        // millisecond runs the posted step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay - 1));
        assertNull(engine.a);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // engine.a records settings, options, times and start in that order.
        assertEquals(Arrays.asList(settings, options, times, start), engine.a);
    }

    @Test
    public void setProviderGathersSinglesAndCollections() {
        n44 builder = o44.a(2, 1);
        builder.b(() -> "a");
        builder.a(() -> List.of("b", "c"));
        // This b duplicates one from the collection, and the result is a Set, so it appears once.
        builder.b(() -> "b");
        Set set = ((k11) new l11(builder.c()).v()).a;
        assertEquals(Set.of("a", "b", "c"), set);
    }

    @Test
    public void readerValueHoldsProvidedValueAndFixedExecutor() {
        zl1 zl = new zl1();
        // The second provider gives null, and the value still takes its executor from se0.a.
        a91 value = (a91) new ll1(() -> zl, () -> null).v();
        assertSame(zl, value.a);
        assertSame(se0.a, value.b);
    }
}
