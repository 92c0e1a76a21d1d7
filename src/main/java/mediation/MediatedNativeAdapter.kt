package mediation

import android.content.Context

/**
 * A native adapter's info and its bidder token request.
 */
interface MediatedNativeAdapter {
    val adapterInfo: AdapterInfo

    /**
     * The answer comes through listener, not a return value; extras are string pairs.
     */
    fun loadBidderToken(context: Context, extras: Map<String, String>, listener: BidderTokenLoadListener)
}
