// Stands in for the Yandex Mobile Ads SDK's mediated ad controller: invalidate, load, show.
package com.yandex.mobile.ads.impl;

import android.app.Activity;
import android.content.Context;

import com.monetization.ads.base.AdResponse;

public interface d00<T> {
    void a(Context context);

    void a(Context context, AdResponse<String> optimalAd);

    void a(T ad, Activity activity);
}
