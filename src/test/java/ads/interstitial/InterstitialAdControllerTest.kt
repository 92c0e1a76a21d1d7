/*
 * Robolectric tests of InterstitialAdController that use fake ad, container and adapter classes,
 * each recording its callbacks as strings. load builds a controller from mediation data that names
 * adapter classes, then calls a with the context. The tests check that the container sees the
 * adapter name and then "loaded", that the ad gets each listener callback in order, and that
 * a(context) invalidates the adapter. They also check that an unknown class records nothing and
 * that the listener still accepts every callback after the fakes are garbage collected.
 */
package ads.interstitial

import ads.interstitial.InterstitialAdapter.InterstitialListener
import android.app.Activity
import android.content.Context
import com.monetization.ads.base.AdResponse
import com.monetization.ads.base.model.MediationData
import com.yandex.mobile.ads.impl.d4_2
import com.yandex.mobile.ads.impl.j00
import com.yandex.mobile.ads.impl.q2_2
import com.yandex.mobile.ads.impl.y00
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InterstitialAdControllerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    /**
     * The fake ad appends one string per callback; a appends the network it is given, which may be
     * null.
     */
    class Ad(private val context: Context) : y00<Ad> {
        val events = mutableListOf<String?>()
        override fun b() = context
        override fun o() { events += "shown" }
        override fun a(impressionNetwork: String?) { events += impressionNetwork }
        override fun n() { events += "clicked" }
        override fun onAdDismissed() { events += "dismissed" }
        override fun onLeftApplication() { events += "left" }
    }

    /**
     * The fake container appends the network passed to b and then "loaded" from o, so their order
     * can be checked.
     */
    class Container(private val context: Context) : j00<Ad> {
        val events = mutableListOf<String?>()
        override fun c() = q2_2()
        override fun d() = d4_2()
        override fun g() = context
        override fun b(network: String?) { events += network }
        override fun o() { events += "loaded" }
    }

    /**
     * The fake adapter reports loaded at once and stores itself in last, so a test can reach an
     * instance it never constructs.
     */
    class Adapter : InterstitialAdapter() {
        lateinit var listener: InterstitialListener
        var shownIn: Activity? = null
        var invalidated = false

        override fun loadInterstitial(context: Context, l: InterstitialListener, local: Map<String, Any?>, server: Map<String, String>) {
            listener = l
            last = this
            l.onAdLoaded()
        }

        override fun isLoaded() = true
        /**
         * Records the activity and reports shown, which the test expects as the ad's first event.
         */
        override fun showInterstitial(activity: Activity) {
            shownIn = activity
            listener.onAdShown()
        }
        override fun onInvalidate() { invalidated = true }

        companion object { var last: Adapter? = null }
    }

    private fun load(container: Container, vararg networks: String) =
        InterstitialAdController(container, AdResponse(), MediationData(networks.toList())).also {
            it.a(context, AdResponse())
        }

    @Test
    fun loadedAdapterReportsToContainerShowsAndReportsToAdThenInvalidates() {
        val container = Container(context)
        val controller = load(container, Adapter::class.java.name)
        // The adapter's class name reaches b before "loaded" is recorded.
        assertEquals(listOf(Adapter::class.java.name, "loaded"), container.events)
        val ad = Ad(context)
        controller.a(ad, activity)
        val adapter = Adapter.last!!
        assertSame(activity, adapter.shownIn)
        adapter.listener.onAdImpression()
        adapter.listener.onAdClicked()
        adapter.listener.onAdLeftApplication()
        adapter.listener.onAdClosed()
        // The impression entry is the adapter's class name, passed on to the ad's a as its
        // network.
        assertEquals(listOf("shown", Adapter::class.java.name, "clicked", "left", "dismissed"), ad.events)
        controller.a(context)
        assertTrue(adapter.invalidated)
    }

    @Test
    fun showWithoutLoadedAdapterDoesNothing() {
        val container = Container(context)
        val ad = Ad(context)
        // A class name that does not exist gives no adapter, so neither fake records anything,
        // even on show.
        load(container, "no.such.Adapter").a(ad, activity)
        assertTrue(container.events.isEmpty() && ad.events.isEmpty())
    }

    @Test
    fun bridgeDoesNothingOnceContainerAndAdAreGone() {
        // Only weak references are kept, so nothing else in the test holds the fakes once load and
        // show return.
        val container = WeakReference(Container(context))
        val ad = WeakReference(Ad(context))
        load(container.get()!!, Adapter::class.java.name).a(ad.get()!!, activity)
        val bridge = Adapter.last!!.listener
        // Collects only while either fake is still reachable, at most 100 times; the assertion
        // fails if either survives.
        repeat(100) { if (container.get() != null || ad.get() != null) System.gc() }
        assertNull(container.get() ?: ad.get())
        // With both targets gone, each callback, including a failure with a null error, must
        // return without throwing.
        bridge.onAdFailedToLoad(null)
        bridge.onAdLoaded()
        bridge.onAdShown()
        bridge.onAdImpression()
        bridge.onAdClicked()
        bridge.onAdClosed()
        bridge.onAdLeftApplication()
    }
}
