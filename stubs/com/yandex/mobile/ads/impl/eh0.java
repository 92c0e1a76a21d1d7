// Stands in for the Yandex Mobile Ads SDK's interface that loads and invalidates one mediated adapter.
package com.yandex.mobile.ads.impl;

import android.content.Context;

import java.util.Map;

import mediation.MediationAdapter;

public interface eh0<A, L> {
    void a(Context context, MediationAdapter adapter, L listener, Map<String, Object> localExtras,
           Map<String, String> serverExtras);

    void a(MediationAdapter adapter);
}
