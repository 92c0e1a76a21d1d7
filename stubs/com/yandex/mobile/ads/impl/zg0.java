// Stands in for the Yandex Mobile Ads SDK's mediated ad loader: loads the networks' adapters in turn
// until one loads, and invalidates it; its reports to the ad server are left out.
package com.yandex.mobile.ads.impl;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import mediation.MediationAdapter;

public final class zg0<A extends MediationAdapter, L> {
    private final eh0<A, L> adapterLoader;
    private final ah0<A> adapters;
    private yg0<A> queue;
    private A adapter;

    public zg0(q2_2 environment, d4_2 decision, eh0<A, L> adapterLoader, mh0 requestInfo,
               ah0<A> adapters, dw0 parameters) {
        this.adapterLoader = adapterLoader;
        this.adapters = adapters;
    }

    public void a(Context context, L listener) {
        queue = adapters.a(context);
        loadNext(context, listener);
    }

    // The adapter failed to load: the next network's is tried.
    public void b(Context context, z2_2 error, L listener) {
        a(context);
        loadNext(context, listener);
    }

    public void a(Context context) {
        if (adapter != null) {
            adapterLoader.a(adapter);
            adapter = null;
        }
    }

    // Whether the network counts the impression when the ad is shown.
    public boolean b() {
        return false;
    }

    public void c(Context context, Map<String, Object> report) {
    }

    public void c(Context context) {
    }

    public void b(Context context, Map<String, Object> report) {
    }

    public void a(Context context, Map<String, Object> report) {
    }

    String network() {
        return adapter == null ? null : adapter.getClass().getName();
    }

    private void loadNext(Context context, L listener) {
        adapter = queue.next();
        if (adapter != null) {
            adapterLoader.a(context, adapter, listener, new HashMap<>(), new HashMap<>());
        }
    }
}
