// Stands in for the myTarget adapter's native ad listener: passes the loaded ad, bound to its views,
// or the failure to the mediation listener.
package com.yandex.mobile.ads.mediation.nativeads

import com.my.target.nativeads.NativeAd
import com.yandex.mobile.ads.mediation.base.MyTargetAdapterErrorConverter
import nativead.NativeAdBinder
import nativead.NativeAdListener
import nativead.NativeAdViews

class MyTargetAdListenerFactory {
    fun create(
        assetsCreator: MyTargetAdAssetsCreator,
        errorConverter: MyTargetAdapterErrorConverter,
        listener: NativeAdListener
    ): NativeAd.NativeAdListener = object : NativeAd.NativeAdListener {
        override fun onLoad(ad: NativeAd) = listener.onContentAdLoaded(object : NativeAdBinder {
            private val assets = assetsCreator.createMediatedNativeAdAssets(ad)

            override fun bindNativeAd(mappedNativeAdViews: NativeAdViews) =
                ad.registerView(mappedNativeAdViews.nativeAdView)

            override fun unbindNativeAd(mappedNativeAdViews: NativeAdViews) = ad.unregisterView()

            override fun getMediatedNativeAdAssets() = assets
        })

        override fun onNoAd(reason: String, ad: NativeAd) =
            listener.onAdFailedToLoad(errorConverter.convertToNoFillError(reason))
    }
}
