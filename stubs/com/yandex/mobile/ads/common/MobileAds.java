// Stand-in for Yandex Mobile Ads' MobileAds: initialization answers at once on the main looper.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    /** Set by initialize; a test may read and reset it. */
    public static boolean initialized;

    public static void initialize(Context context, InitializationListener listener) {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(listener::onInitializationCompleted);
    }
}
