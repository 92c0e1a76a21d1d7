/*
 * Drives the myTarget banner and native mediation adapters under Robolectric and checks what
 * reaches their listeners: a loaded view or native binder, an AdapterError with code and
 * description, or a bidder token outcome. The banner and native helpers each make a fresh
 * Listener, start one load with local and server extras, and return that listener for inspection.
 */
package com.yandex.mobile.ads.mediation

import android.content.Context
import android.view.View
import com.my.target.ads.MyTargetView
import com.yandex.mobile.ads.mediation.banner.MyTargetBannerAdapter
import com.yandex.mobile.ads.mediation.base.MyTargetAdapterErrorConverter.Companion.INTERNAL_ERROR
import com.yandex.mobile.ads.mediation.base.MyTargetAdapterErrorConverter.Companion.INVALID_REQUEST
import com.yandex.mobile.ads.mediation.nativeads.MyTargetNativeAdapter
import mediation.AdapterError
import mediation.BidderTokenLoadListener
import nativead.NativeAdBinder
import nativead.NativeAdListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import w6.BaseBannerAdapter

@RunWith(RobolectricTestRunner::class)
class MyTargetAdaptersTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val size = mapOf("width" to 320, "height" to 50)
    /**
     * Server extras carry the slot id as the string "7", and the banner view is expected to end up
     * with the int slotId 7.
     */
    private val slot = mapOf("slot_id" to "7")
    /**
     * Any lookup on these extras throws, so the failure comes from reading server extras. The
     * adapters are expected to report it as INTERNAL_ERROR carrying the exception's message.
     */
    private val brokenExtras = object : HashMap<String, String>() {
        override fun get(key: String): String = throw IllegalStateException("broken extras")
    }

    /**
     * One listener type serves banner, native and bidder token calls. loaded gathers views and
     * binders, error keeps the last failure, and tokens logs a fixed "token" per success or the
     * failure reason.
     */
    private class Listener : BaseBannerAdapter.Listener, NativeAdListener, BidderTokenLoadListener {
        val loaded = mutableListOf<Any>()
        var error: AdapterError? = null
        val tokens = mutableListOf<String>()
        override fun onAdLoaded(view: View) { loaded += view }
        override fun onContentAdLoaded(nativeAdMapper: NativeAdBinder) { loaded += nativeAdMapper }
        override fun onAppInstallAdLoaded(nativeAdMapper: NativeAdBinder) { loaded += nativeAdMapper }
        override fun onAdFailedToLoad(adError: AdapterError) { error = adError }
        override fun onAdClicked() {}
        override fun onAdImpression() {}
        override fun onAdLeftApplication() {}
        override fun onBidderTokenLoaded(bidderToken: String) { tokens += "token" }
        override fun onBidderTokenFailedToLoad(failureReason: String) { tokens += failureReason }
    }

    private fun banner(adapter: MyTargetBannerAdapter, local: Map<String, Any?>, server: Map<String, String>) =
        Listener().also { adapter.loadBanner(context, it, local, server) }

    private fun native(server: Map<String, String>) =
        Listener().also { MyTargetNativeAdapter().loadAd(context, it, emptyMap(), server) }

    /**
     * Code and description are compared as one list, so a mismatch shows both; error!! fails with
     * NullPointerException if no failure was reported.
     */
    private fun assertError(code: Int, description: String, listener: Listener) {
        assertEquals(listOf(code, description), listOf(listener.error!!.code, listener.error!!.description))
        assertEquals(0, listener.loaded.size)
    }

    @Test
    fun bannerAndNativeAdLoadFromSlotIdWithOrWithoutBid() {
        // Runs twice, once without and once with a bid_id, and expects the same outcome both
        // times.
        for (server in listOf(slot, slot + ("bid_id" to "b1"))) {
            val view = banner(MyTargetBannerAdapter(), size, server).loaded.single() as MyTargetView
            assertEquals(7, view.slotId)
            assertNotNull(view.adSize)
            assertFalse(view.isRefreshAd)
            assertNotNull((native(server).loaded.single() as NativeAdBinder).mediatedNativeAdAssets)
        }
    }

    @Test
    fun missingSlotIdOrSizeIsRequestErrorAndThrowableIsInternalError() {
        val invalid = "Invalid ad request parameters"
        assertError(INVALID_REQUEST, invalid, banner(MyTargetBannerAdapter(), size, emptyMap()))
        // Local extras without width and height are as invalid as server extras without slot_id.
        assertError(INVALID_REQUEST, invalid, banner(MyTargetBannerAdapter(), emptyMap(), slot))
        assertError(INVALID_REQUEST, invalid, native(emptyMap()))
        assertError(INTERNAL_ERROR, "broken extras", banner(MyTargetBannerAdapter(), size, brokenExtras))
        assertError(INTERNAL_ERROR, "broken extras", native(brokenExtras))
    }

    @Test
    fun invalidateBeforeLoadDoesNothingAndAfterLoadStopsCallbacks() {
        val adapter = MyTargetBannerAdapter()
        adapter.onInvalidate()
        val listener = banner(adapter, size, slot)
        // This second invalidation follows a delivered load. Loading the same view again must then
        // not reach the listener, so loaded keeps its one entry.
        adapter.onInvalidate()
        (listener.loaded.single() as MyTargetView).load()
        assertEquals(1, listener.loaded.size)
    }

    @Test
    fun bidderTokenNeedsWidthAndHeightForBanner() {
        val listener = Listener()
        // Banner token requests read width and height as strings, and dropping height fails with
        // the request-parameter message; the native adapter needs no size.
        MyTargetBannerAdapter().loadBidderToken(context, mapOf("width" to "320", "height" to "50"), listener)
        MyTargetBannerAdapter().loadBidderToken(context, mapOf("width" to "320"), listener)
        MyTargetNativeAdapter().loadBidderToken(context, emptyMap(), listener)
        // This is checked right after the calls, so each result must arrive before its call
        // returns, in call order.
        assertEquals(listOf("token", "Invalid ad request parameters", "token"), listener.tokens)
    }
}
