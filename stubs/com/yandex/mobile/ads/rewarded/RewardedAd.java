// Stand-in for Yandex Mobile Ads' RewardedAd: show tells shown, impression, rewarded and dismissed.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.ImpressionData;

public final class RewardedAd {
    private RewardedAdEventListener listener;

    RewardedAd() {
    }

    public void setAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        RewardedAdEventListener l = listener;
        if (l == null) return;
        // All four callbacks arrive in a single post with nothing displayed, unlike the real SDK,
        // whose dismissal waits for the user.
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onAdShown();
            l.onAdImpression(new ImpressionData());
            l.onRewarded(new Reward());
            l.onAdDismissed();
        });
    }
}
