/*
 * Receives interstitial load results. A loaded ad is stored in the launcher's interstitialAd
 * field. A failure is only logged, which leaves that field as it was.
 */
package com.veltetec.minecraft.girlfriend

import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener

internal class InterstitialLoadListener(private val launcher: AndroidLauncher) :
    InterstitialAdLoadListener {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        launcher.logAdEvent("Interstitial ad loaded.")
        launcher.interstitialAd = interstitialAd
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        launcher.logAdEvent("Interstitial ad failed to load.\n$error")
    }

}
