/*
 * Handles interstitial display events. Showing an ad resets the launcher's interstitialCounter to
 * 0. Failing to show and being dismissed both destroy the current ad and pass the action given at
 * construction to runSwitchAndLoadInterstitial, so the two outcomes take the same path.
 */
package com.veltetec.minecraft.girlfriend

import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener

internal class InterstitialEventListener(
    private val launcher: AndroidLauncher,
    private val action: () -> Unit
) : InterstitialAdEventListener {

    override fun onAdShown() {
        launcher.logAdEvent("Interstitial ad shown.")
        launcher.interstitialCounter = 0
    }

    override fun onAdFailedToShow(error: AdError) {
        launcher.logAdEvent("Interstitial ad failed to show.\n$error")
        // Destroyed first so the ad that failed is not kept for the next show.
        launcher.destroyInterstitialAd()
        launcher.runSwitchAndLoadInterstitial(action)
    }

    override fun onAdDismissed() {
        launcher.logAdEvent("Interstitial ad dismissed.")
        launcher.destroyInterstitialAd()
        launcher.runSwitchAndLoadInterstitial(action)
    }

    override fun onAdClicked() {
        launcher.logAdEvent("Interstitial ad clicked.")
    }

    override fun onAdImpression(impressionData: ImpressionData?) {
        launcher.logAdEvent("Interstitial ad impression.")
    }

}
