// Stand-in for Firebase Analytics: logged events are kept in memory for tests to read back.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    /** The instance made last; for tests. */
    public static FirebaseAnalytics last;

    /** Every logEvent call in order: the event name and its parameters. */
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    public FirebaseAnalytics() {
        last = this;
    }

    /**
     * Kept in memory only; Firebase uploads events.
     */
    public void logEvent(String name, Bundle params) {
        events.add(new Pair<>(name, params));
    }
}
