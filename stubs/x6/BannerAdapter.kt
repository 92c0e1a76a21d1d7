// Stands in for the Yandex Mobile Ads SDK's banner adapter interface: its info and bidder token request.
package x6

import android.content.Context
import mediation.AdapterInfo
import mediation.BidderTokenLoadListener

interface BannerAdapter {
    fun getAdapterInfo(): AdapterInfo

    fun loadBidderToken(context: Context, extras: Map<String, String>, listener: BidderTokenLoadListener)
}
