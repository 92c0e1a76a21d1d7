// Stands in for the myTarget adapter's native ad factory.
package com.yandex.mobile.ads.mediation.nativeads

import android.content.Context
import com.my.target.nativeads.NativeAd

class MyTargetNativeAdFactory {
    fun create(slotId: Int, context: Context) = NativeAd(slotId, context)
}
