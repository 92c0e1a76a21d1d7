/*
 * Handles rewarded ad events. Dismissal destroys the current ad and requests a new one straight
 * away. A granted reward adds 10 cash and may open the confirm screen.
 */
package com.veltetec.minecraft.girlfriend

import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener
import game.screen.App

internal class RewardedEventListener(private val launcher: AndroidLauncher) : RewardedAdEventListener {

    override fun onAdShown() {
        launcher.logAdEvent("Rewarded ad shown.")
    }

    override fun onAdFailedToShow(error: AdError) {
        launcher.logAdEvent("Rewarded ad failed to show.\n$error")
    }

    override fun onAdDismissed() {
        launcher.logAdEvent("Rewarded ad dismissed.")
        launcher.destroyRewardedAd()
        launcher.loadRewardedAd()
    }

    override fun onAdClicked() {
        launcher.logAdEvent("Rewarded ad clicked.")
    }

    override fun onAdImpression(impressionData: ImpressionData?) {
        launcher.logAdEvent("Rewarded ad impression.")
    }

    override fun onRewarded(reward: Reward) {
        launcher.logAdEvent("Rewarded ad reward.")
        launcher.addCash(10)

        // Checked after addCash, so the reward just granted counts. For example, with a price of
        // 30 and cash at 20 before, the reward brings cash to 30, and because the test is >= the
        // confirm screen opens.
        if (App.cash >= App.unlockPrice) {
            App.mainScreen.rewardScreen.setScreen(App.mainScreen.confirm)
        }
    }

}
