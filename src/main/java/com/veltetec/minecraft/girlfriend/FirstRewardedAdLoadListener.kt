/*
 * Receives the load result of the first rewarded ad. A loaded ad is stored in the launcher's
 * secondRewardedAd field. Success and failure both end in onFirstRewardedAdLoadFinished, so the
 * launcher hears that the load is over either way.
 */
package com.veltetec.minecraft.girlfriend

import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener

internal class FirstRewardedAdLoadListener(private val launcher: AndroidLauncher) :
    RewardedAdLoadListener {

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        launcher.logAdEvent("First rewarded ad loaded.")
        launcher.secondRewardedAd = rewardedAd
        launcher.onFirstRewardedAdLoadFinished()
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        launcher.logAdEvent("First rewarded ad failed to load.\n$error")
        launcher.onFirstRewardedAdLoadFinished()
    }

}
