// Stands in for the myTarget adapter's bidder token loader: a fresh token, with the banner size when one is given.
package com.yandex.mobile.ads.mediation.base

import android.content.Context
import java.util.UUID
import mediation.BidderTokenLoadListener
import w6.BannerSize

class MyTargetBidderTokenLoader {
    fun loadBidderToken(context: Context, listener: BidderTokenLoadListener, bannerSize: BannerSize? = null) {
        val size = bannerSize?.let { ":${it.width}x${it.height}" } ?: ""
        listener.onBidderTokenLoaded(UUID.randomUUID().toString() + size)
    }
}
