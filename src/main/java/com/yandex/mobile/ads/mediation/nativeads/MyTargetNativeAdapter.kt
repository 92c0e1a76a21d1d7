/*
 * Bridges the mediation native-ad interface to a MyTarget native ad. loadAd parses the local and
 * server extras, applies privacy settings, then builds, configures and starts loading the ad
 * object. Results reach the mediation listener through a listener built from an assets creator and
 * the error converter. Problems before loading are reported as request or internal errors. Every
 * collaborator comes through the constructor with a default instance, and adapter info and bidder
 * tokens are taken straight from their providers.
 */
package com.yandex.mobile.ads.mediation.nativeads

import android.content.Context

import com.yandex.mobile.ads.mediation.base.MyTargetAdapterErrorConverter
import com.yandex.mobile.ads.mediation.base.MyTargetAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.MyTargetBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.MyTargetMediationDataParserFactory
import com.yandex.mobile.ads.mediation.base.MyTargetPrivacyConfigurator
import com.yandex.mobile.ads.mediation.base.MyTargetRequestParametersConfiguratorFactory

import mediation.AdapterInfo
import mediation.BidderTokenLoadListener
import mediation.MediatedNativeAdapter

import nativead.BaseNativeAdLoader
import nativead.NativeAdListener

/**
 * MyTarget adapter for native ad format.
 */
class MyTargetNativeAdapter @JvmOverloads constructor(
    private val myTargetAdapterErrorConverter: MyTargetAdapterErrorConverter = MyTargetAdapterErrorConverter(),
    private val myTargetPrivacyConfigurator: MyTargetPrivacyConfigurator = MyTargetPrivacyConfigurator(),
    private val adapterInfoProvider: MyTargetAdapterInfoProvider = MyTargetAdapterInfoProvider(),
    private val bidderTokenProvider: MyTargetBidderTokenLoader = MyTargetBidderTokenLoader(),
    private val dataParserFactory: MyTargetMediationDataParserFactory = MyTargetMediationDataParserFactory(),
    private val requestParametersConfiguratorFactory: MyTargetRequestParametersConfiguratorFactory
    = MyTargetRequestParametersConfiguratorFactory(),
    private val nativeAdFactory: MyTargetNativeAdFactory = MyTargetNativeAdFactory(),
    private val nativeAdListenerFactory: MyTargetAdListenerFactory = MyTargetAdListenerFactory(),
    private val nativeAdAssetsCreatorFactory: MyTargetAdAssetsCreatorFactory
    = MyTargetAdAssetsCreatorFactory()
) : BaseNativeAdLoader(), MediatedNativeAdapter {

    /**
     * Read from the provider on each access rather than stored here.
     */
    override val adapterInfo: AdapterInfo
        get() = adapterInfoProvider.adapterInfo

    override fun loadAd(
        context: Context,
        mediatedNativeAdapterListener: NativeAdListener,
        localExtras: Map<String, Any?>,
        serverExtras: Map<String, String?>
    ) {
        // Any Throwable from parsing, the factories or starting the load is caught and reported as
        // an internal error carrying its message, so loadAd does not throw to its caller.
        try {
            val dataParser = dataParserFactory.create(localExtras, serverExtras)
            val slotId = dataParser.parseSlotId()
            // A null slot id means nothing is created or loaded; the listener gets a request error
            // instead.
            if (slotId != null) {
                // Privacy policies are applied before the ad object is created and loaded.
                myTargetPrivacyConfigurator.configureUserPolicies(dataParser)

                val nativeAdAssetsCreator = nativeAdAssetsCreatorFactory.create(context)
                val requestParametersConfigurator = requestParametersConfiguratorFactory.create(dataParser)

                val nativeAd = nativeAdFactory.create(slotId, context).apply {
                    // The listener is set inside apply before either load call, so every callback
                    // from this load reaches the mediation listener.
                    listener = nativeAdListenerFactory.create(
                        nativeAdAssetsCreator,
                        myTargetAdapterErrorConverter,
                        mediatedNativeAdapterListener
                    )
                    cachePolicy = 1
                    useExoPlayer(false)
                    // Custom request parameters are filled from the parsed extras before loading
                    // starts.
                    requestParametersConfigurator.configureRequestParameters(customParams)
                    // If a bid id is parsed, the ad is loaded from that bid; if parseBidId returns
                    // null, a plain load() runs instead.
                    dataParser.parseBidId()?.let {
                        loadFromBid(it)
                    } ?: load()
                }
            } else {
                mediatedNativeAdapterListener.onAdFailedToLoad(
                    myTargetAdapterErrorConverter.convertToRequestError("Invalid ad request parameters")
                )
            }
        } catch (throwable: Throwable) {
            mediatedNativeAdapterListener.onAdFailedToLoad(
                myTargetAdapterErrorConverter.convertToInternalError(throwable.message)
            )
        }
    }

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: BidderTokenLoadListener
    ) {
        // The extras are not used; only the context and listener are passed to the token loader.
        bidderTokenProvider.loadBidderToken(context, listener)
    }
}
