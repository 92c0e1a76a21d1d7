// Stands in for the Yandex Mobile Ads SDK's base of mediated banner adapters and their listener.
package w6

import android.content.Context
import android.view.View
import mediation.AdapterError

abstract class BaseBannerAdapter {
    abstract fun loadBanner(
        context: Context,
        mediatedBannerAdapterListener: Listener,
        localExtras: Map<String, Any?>,
        serverExtras: Map<String, String>
    )

    abstract fun onInvalidate()

    abstract fun shouldTrackImpressionAutomatically(): Boolean

    interface Listener {
        fun onAdLoaded(view: View)

        fun onAdFailedToLoad(error: AdapterError)
    }
}
