// Stands in for the myTarget SDK's banner view: it loads for a positive slot id and has no ad otherwise.
package com.my.target.ads

import android.content.Context
import android.view.View
import com.my.target.common.CustomParams

class MyTargetView(context: Context) : View(context) {
    var listener: MyTargetViewListener? = null
    var adSize: AdSize? = null
    var slotId = 0
    var isRefreshAd = true
    val customParams = CustomParams()

    fun load() {
        // Answers at once; myTarget requests over the network.
        listener?.let { if (slotId > 0) it.onLoad(this) else it.onNoAd("No ad for slot $slotId", this) }
    }

    fun loadFromBid(bidId: String) = load()

    fun destroy() {
    }

    class AdSize(val width: Int, val height: Int)

    interface MyTargetViewListener {
        fun onLoad(view: MyTargetView)

        fun onNoAd(reason: String, view: MyTargetView)
    }
}
