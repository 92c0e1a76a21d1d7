// Stands in for Google's measurement SDK object: it keeps what the app sets and reads it back.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import analytics.AnalyticsClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class v2_2 {
    /** Each event logged while measurement is on, as origin, name and parameters. */
    public final List<List<Object>> events = new ArrayList<>();

    private final Context context;
    private final String appId;
    private final String appInstanceId = UUID.randomUUID().toString();
    private final AtomicLong eventIds = new AtomicLong();
    private final Map<String, Object> userProperties = new HashMap<>();
    private final Map<String, Bundle> conditionalProperties = new LinkedHashMap<>();
    private Bundle defaultEventParameters = new Bundle();
    private String screenName;
    private String screenClass;
    private boolean enabled = true;

    private v2_2(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public static v2_2 t(Context context, String appId, String apiKey, String origin, Bundle params) {
        return new v2_2(context, appId);
    }

    public AnalyticsClient q() {
        return new AnalyticsClient(this);
    }

    /** The user id is kept as the user property "user_id". */
    public void G(String id) {
        f(null, "user_id", id, true);
    }

    public void H(String origin, String name, Bundle params) {
        if (enabled) {
            events.add(Arrays.asList(origin, name, params));
        }
    }

    public void I(String name) {
        conditionalProperties.remove(name);
    }

    public long o() {
        return eventIds.incrementAndGet();
    }

    public String v() {
        return appInstanceId;
    }

    public String x() {
        return screenName;
    }

    /** The conditional property of that name, or all of them when name is null. */
    public List<Bundle> B(String origin, String name) {
        if (name == null) {
            return new ArrayList<>(conditionalProperties.values());
        }
        Bundle property = conditionalProperties.get(name);
        return property == null ? new ArrayList<>() : new ArrayList<>(List.of(property));
    }

    public String y() {
        return appId;
    }

    public String z() {
        return screenClass;
    }

    /** The app's own id, its package name. */
    public String A() {
        return context.getPackageName();
    }

    public int n(String origin) {
        return 25;
    }

    /** The user property of that name, or all of them when name is null; the flag adds the default event parameters. */
    public Map<String, Object> C(String origin, String name, boolean withDefaultEventParameters) {
        Map<String, Object> result = new HashMap<>();
        userProperties.forEach((key, value) -> {
            if (name == null || name.equals(key)) {
                result.put(key, value);
            }
        });
        if (withDefaultEventParameters) {
            for (String key : defaultEventParameters.keySet()) {
                result.put(key, defaultEventParameters.get(key));
            }
        }
        return result;
    }

    public void K(String origin, String name, Bundle params) {
        conditionalProperties.put(name, params);
    }

    /** With read false the parameters replace the defaults; with read true the defaults are only read. */
    public Bundle p(Bundle params, boolean read) {
        if (!read) {
            defaultEventParameters = params == null ? new Bundle() : params;
        }
        return defaultEventParameters;
    }

    /** Activity lifecycle: nothing to keep. */
    public void b(Bundle savedInstanceState) {
    }

    public void c(Bundle savedInstanceState) {
    }

    public void d(Activity activity, String name, String screenClass) {
        this.screenName = name;
        this.screenClass = screenClass;
    }

    public void e(boolean enabled) {
        this.enabled = enabled;
    }

    public void f(String origin, String name, Object value, boolean setByApp) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }
}
