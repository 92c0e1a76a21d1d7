// Stand-in for Yandex Mobile Ads' RewardedAdLoader: loads for a non-empty unit id, fails for an empty one.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

public final class RewardedAdLoader {
    private RewardedAdLoadListener listener;

    public RewardedAdLoader(Context context) {
    }

    public void setAdLoadListener(RewardedAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            // No request is made, so only an empty unit id fails and no fill or network error ever
            // occurs, unlike the real SDK.
            if (configuration.getAdUnitId().isEmpty()) {
                listener.onAdFailedToLoad(new AdRequestError(2, "empty ad unit id"));
            } else {
                listener.onAdLoaded(new RewardedAd());
            }
        });
    }
}
