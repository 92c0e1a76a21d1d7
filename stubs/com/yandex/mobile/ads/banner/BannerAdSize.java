// Stand-in for Yandex Mobile Ads' BannerAdSize (the empty stand-in banner has no size of its own).
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {
    public static BannerAdSize stickySize(Context context, int width) {
        return new BannerAdSize();
    }
}
