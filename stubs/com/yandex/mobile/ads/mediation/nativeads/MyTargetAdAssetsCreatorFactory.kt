// Stands in for the myTarget adapter's native assets creator and its factory: the stand-in ad has no
// content, so its assets are empty.
package com.yandex.mobile.ads.mediation.nativeads

import android.content.Context
import com.my.target.nativeads.NativeAd
import nativead.MediatedNativeAdAssets

class MyTargetAdAssetsCreatorFactory {
    fun create(context: Context) = MyTargetAdAssetsCreator()
}

class MyTargetAdAssetsCreator {
    fun createMediatedNativeAdAssets(ad: NativeAd): MediatedNativeAdAssets =
        MediatedNativeAdAssets.MediatedNativeAdAssetsBuilder().build()
}
