/*
 * Receives rewarded ad load results. A loaded ad is stored in the launcher's rewardedAd field.
 * Both outcomes then call onRewardedAdLoadFinished with an action that updates the reward screen:
 * a full refresh on failure, and only a label refresh on success.
 */
package com.veltetec.minecraft.girlfriend

import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener
import game.screen.App

internal class RewardedLoadListener(private val launcher: AndroidLauncher) : RewardedAdLoadListener {

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        launcher.logAdEvent("Rewarded ad loaded.")
        launcher.rewardedAd = rewardedAd
        // The launcher decides when the success or failure action runs; both actions reach the
        // screen through App.mainScreen.
        launcher.onRewardedAdLoadFinished(RewardedSuccessAction)
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        launcher.logAdEvent("Rewarded ad failed to load.\n$error")
        launcher.onRewardedAdLoadFinished(RewardedFailureAction)
    }

    /**
     * These actions are singleton objects, so the same instance is passed on every load result.
     */
    private object RewardedFailureAction : () -> Unit {

        override fun invoke() {
            App.mainScreen.rewardScreen.refresh()
        }

    }

    private object RewardedSuccessAction : () -> Unit {

        override fun invoke() {
            App.mainScreen.rewardScreen.refreshLabels()
        }

    }

}
