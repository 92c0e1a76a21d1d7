/*
 * Loads a banner ad through a MyTargetView for a mediation host, and fetches bidder tokens for a
 * requested size. loadBanner turns the local and server extras into a parser and reads the slot id
 * and ad size from it. It then applies privacy settings, builds and configures the view, wires a
 * listener that reports to the host's listener, and starts a bid-based or a regular load. Failures
 * on that path go to the host's listener instead of being thrown. The view is kept so that
 * onInvalidate can detach its listener and destroy it.
 */
package com.yandex.mobile.ads.mediation.banner

import android.content.Context

import com.my.target.ads.MyTargetView
import com.yandex.mobile.ads.mediation.banner.size.MyTargetAdSizeConfigurator
import com.yandex.mobile.ads.mediation.base.MyTargetAdapterErrorConverter
import com.yandex.mobile.ads.mediation.base.MyTargetAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.MyTargetBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.MyTargetMediationDataParserFactory
import com.yandex.mobile.ads.mediation.base.MyTargetPrivacyConfigurator
import com.yandex.mobile.ads.mediation.base.MyTargetRequestParametersConfiguratorFactory

import w6.BannerSize
import w6.BaseBannerAdapter

import mediation.AdapterInfo
import x6.BannerAdapter
import mediation.BidderTokenLoadListener as BidderTokenListener

class MyTargetBannerAdapter @JvmOverloads constructor(
    private val myTargetAdapterErrorConverter: MyTargetAdapterErrorConverter =
        MyTargetAdapterErrorConverter(),
    private val myTargetPrivacyConfigurator: MyTargetPrivacyConfigurator =
        MyTargetPrivacyConfigurator(),
    private val adapterInfoProvider: MyTargetAdapterInfoProvider = MyTargetAdapterInfoProvider(),
    private val adSizeConfigurator: MyTargetAdSizeConfigurator = MyTargetAdSizeConfigurator(),
    private val bidderTokenLoader: MyTargetBidderTokenLoader = MyTargetBidderTokenLoader(),
    private val dataParserFactory: MyTargetMediationDataParserFactory =
        MyTargetMediationDataParserFactory(),
    private val requestParametersConfiguratorFactory: MyTargetRequestParametersConfiguratorFactory =
        MyTargetRequestParametersConfiguratorFactory(),
    private val viewFactory: MyTargetViewFactory = MyTargetViewFactory(),
    private val viewListenerFactory: MyTargetViewListenerFactory = MyTargetViewListenerFactory()
) : BaseBannerAdapter(), BannerAdapter {

    /**
     * Null until a loadBanner call gets as far as starting a load. It is the only state that
     * onInvalidate reads.
     */
    private var myTargetView: MyTargetView? = null

    override fun getAdapterInfo(): AdapterInfo {
        return adapterInfoProvider.getAdapterInfo()
    }

    override fun loadBanner(
        context: Context,
        mediatedBannerAdapterListener: BaseBannerAdapter.Listener,
        localExtras: Map<String, Any?>,
        serverExtras: Map<String, String>
    ) {
        try {
            val mediationDataParser = dataParserFactory.create(localExtras, serverExtras)
            val slotId = mediationDataParser.parseSlotId()
            val adSize = adSizeConfigurator.calculateAdSize(context, mediationDataParser)

            // Either value missing stops the request before any view is created, so the stored
            // view keeps its previous value.
            if (slotId == null || adSize == null) {
                mediatedBannerAdapterListener.onAdFailedToLoad(
                    myTargetAdapterErrorConverter.convertToRequestError("Invalid ad request parameters")
                )
                return
            }

            // Runs before the view is created, so the privacy settings are in place before any
            // load starts.
            myTargetPrivacyConfigurator.configureUserPolicies(mediationDataParser)

            val requestParametersConfigurator =
                requestParametersConfiguratorFactory.create(mediationDataParser)
            // The listener, size, slot and parameters are all set before the load call at the end
            // of this block, so the load uses them and its callbacks reach the host.
            val myTargetView = viewFactory.create(context).apply {
                listener = viewListenerFactory.create(mediatedBannerAdapterListener, myTargetAdapterErrorConverter)
                this.adSize = adSize
                this.slotId = slotId
                isRefreshAd = AUTO_REFRESH_ENABLED
                requestParametersConfigurator.configureRequestParameters(customParams)

                // Load from the bid when one is given, otherwise do a regular load
                mediationDataParser.parseBidId()?.let { bidId ->
                    loadFromBid(bidId)
                } ?: load()
            }
            // Assigned only after the load has started. If creating or loading the view throws,
            // the catch below runs and this line is skipped.
            this.myTargetView = myTargetView
        } catch (e: Throwable) {
            // Catches any Throwable and passes its message, which may be null, as an internal
            // error.
            mediatedBannerAdapterListener.onAdFailedToLoad(
                myTargetAdapterErrorConverter.convertToInternalError(e.message)
            )
        }
    }

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: BidderTokenListener
    ) {
        // The extras arrive as strings. toIntOrNull turns "320" into 320, and turns a missing or
        // non-numeric value such as "abc" into null.
        val adSize = adSizeConfigurator.calculateAdSize(
            context,
            extras["width"]?.toIntOrNull(),
            extras["height"]?.toIntOrNull()
        )

        if (adSize != null) {
            val bannerSize = BannerSize(adSize.width, adSize.height)
            bidderTokenLoader.loadBidderToken(context, listener, bannerSize)
        } else {
            // Reported with the same message that loadBanner uses for invalid parameters.
            listener.onBidderTokenFailedToLoad("Invalid ad request parameters")
        }
    }

    override fun onInvalidate() {
        myTargetView?.apply {
            // The listener is cleared before destroy, so the view cannot call back into the host
            // once it is invalidated.
            listener = null
            destroy()
        }
    }

    override fun shouldTrackImpressionAutomatically(): Boolean {
        return false
    }

    companion object {

        /**
         * Assigned to isRefreshAd in loadBanner, so the view does not refresh its ad by itself.
         */
        private const val AUTO_REFRESH_ENABLED = false
    }
}
