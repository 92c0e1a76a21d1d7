// Stands in for the myTarget SDK's native ad: it loads, with no content, for a positive slot id and has no ad otherwise.
package com.my.target.nativeads

import android.content.Context
import android.view.View
import com.my.target.common.CustomParams

class NativeAd(private val slotId: Int, context: Context) {
    var listener: NativeAdListener? = null
    var cachePolicy = 0
    val customParams = CustomParams()
    private var exoPlayer = true
    private var view: View? = null

    fun useExoPlayer(use: Boolean) {
        exoPlayer = use
    }

    fun load() {
        // Answers at once, without content; myTarget requests over the network.
        listener?.let { if (slotId > 0) it.onLoad(this) else it.onNoAd("No ad for slot $slotId", this) }
    }

    fun loadFromBid(bidId: String) = load()

    fun registerView(view: View) {
        this.view = view
    }

    fun unregisterView() {
        view = null
    }

    interface NativeAdListener {
        fun onLoad(ad: NativeAd)

        fun onNoAd(reason: String, ad: NativeAd)
    }
}
