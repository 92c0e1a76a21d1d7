// Stands in for the Yandex Mobile Ads SDK's shown ad.
package com.yandex.mobile.ads.impl;

import android.content.Context;

public interface y00<T> {
    Context b();

    void o();

    void a(String impressionNetwork);

    void n();

    void onAdDismissed();

    void onLeftApplication();
}
