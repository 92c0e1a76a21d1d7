// Stands in for the myTarget adapter's banner view listener: passes the load or its failure to the mediation listener.
package com.yandex.mobile.ads.mediation.banner

import com.my.target.ads.MyTargetView
import com.yandex.mobile.ads.mediation.base.MyTargetAdapterErrorConverter
import w6.BaseBannerAdapter

class MyTargetViewListenerFactory {
    fun create(
        listener: BaseBannerAdapter.Listener,
        errorConverter: MyTargetAdapterErrorConverter
    ): MyTargetView.MyTargetViewListener = object : MyTargetView.MyTargetViewListener {
        override fun onLoad(view: MyTargetView) = listener.onAdLoaded(view)

        override fun onNoAd(reason: String, view: MyTargetView) =
            listener.onAdFailedToLoad(errorConverter.convertToNoFillError(reason))
    }
}
