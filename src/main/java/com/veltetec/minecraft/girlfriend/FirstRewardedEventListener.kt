/*
 * Reacts to display events of the first rewarded ad, mostly by logging them. Dismissal destroys
 * the ad held in the launcher's secondRewardedAd field. Earning the reward grants 15 cash, clears
 * the IS_FIRST_LAUNCH preference and moves the chest screen to the main menu.
 */
package com.veltetec.minecraft.girlfriend

import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener
import game.screen.App

internal class FirstRewardedEventListener(private val launcher: AndroidLauncher) : RewardedAdEventListener {

    override fun onAdShown() {
        launcher.logAdEvent("First rewarded ad shown.")
    }

    override fun onAdFailedToShow(error: AdError) {
        launcher.logAdEvent("First rewarded ad failed to show.\n$error")
    }

    override fun onAdDismissed() {
        launcher.logAdEvent("First rewarded ad dismissed.")
        launcher.destroySecondRewardedAd()
    }

    override fun onAdClicked() {
        launcher.logAdEvent("First rewarded ad clicked.")
    }

    override fun onAdImpression(impressionData: ImpressionData?) {
        launcher.logAdEvent("First rewarded ad impression.")
    }

    override fun onRewarded(reward: Reward) {
        launcher.logAdEvent("First rewarded ad reward.")
        launcher.addCash(15)

        // Flushing right after the put writes the cleared flag out at once rather than leaving it
        // pending.
        App.preferences.putBoolean("IS_FIRST_LAUNCH", false)
        App.preferences.flush()
        App.mainScreen.chest.setScreen(App.mainScreen.mainMenu)
    }

}
