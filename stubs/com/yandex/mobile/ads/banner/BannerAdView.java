// Stand-in for Yandex Mobile Ads' BannerAdView: an empty view that loads for a non-empty unit id.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public class BannerAdView extends View {
    private String adUnitId = "";
    private BannerAdEventListener listener;
    private boolean loaded;

    public BannerAdView(Context context) {
        super(context);
    }

    /**
     * Ignored here, unlike the SDK, where it sets the banner's size.
     */
    public void setAdSize(BannerAdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            // No request is made: any non-empty unit id loads.
            loaded = !adUnitId.isEmpty();
            if (loaded) listener.onAdLoaded();
            else listener.onAdFailedToLoad(new AdRequestError(2, "empty ad unit id"));
        });
    }

    /** Whether the last load succeeded; for tests. */
    public boolean isLoaded() {
        return loaded;
    }

    public void destroy() {
        listener = null;
    }
}
