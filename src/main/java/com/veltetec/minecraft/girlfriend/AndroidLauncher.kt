/*
 * Hosts the game inside an Android activity and answers its platform requests: consent, ad loading
 * and display, billing, analytics, review prompts, localized text, and exporting a bundled file to
 * another app. onCreate builds a layout that holds the game view and, when ads are enabled, a top
 * banner. initConsent settles consent, and most of its paths end in initializeAds, which creates
 * the loaders and starts the first loads. Each ad slot keeps its loaded ad and, for the rewarded
 * slots, a loading flag as shared state. Members marked internal can be reached by the listener
 * objects handed to the loaders and ads. Game-facing calls are posted to the UI thread before they
 * touch views, loaders or ads, and onDestroy releases billing, the banner and the loaders.
 */
package com.veltetec.minecraft.girlfriend

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdLoader

import core.AndroidGame

import gameui.PurchaseOption
import gameui.TextKey

import java.io.FileNotFoundException

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.backends.android.AndroidApplication
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.badlogic.gdx.utils.GdxRuntimeException

import core.AndroidController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import game.screen.App.Game as GameContext

import ta.BillingConnector
import ta.BillingEventListener

import ua.ProductType

import va.BillingResponse
import va.ProductInfo
import va.PurchaseInfo

/**
 * Serves both as the libGDX activity and as the AndroidController the game core calls into.
 * onCreate passes this instance to AndroidGame.
 */
class AndroidLauncher : AndroidApplication(), AndroidController {

    private var analytics: FirebaseAnalytics? = null

    /**
     * A non-null value means a rewarded ad is ready to show. destroyRewardedAd clears it and
     * detaches its event listener.
     */
    internal var rewardedAd: RewardedAd? = null
    private var rewardedLoader: RewardedAdLoader? = null
    /**
     * Set after a rewarded load is issued and cleared by onRewardedAdLoadFinished. While it is
     * set, showRewardedAdOnUi does not start a second load.
     */
    private var rewardedLoading = false
    /**
     * Second rewarded slot. Its loader is created only when GameContext.firstLaunch is true at ad
     * initialization. While this slot holds an ad, shouldSkipAds reports true.
     */
    internal var secondRewardedAd: RewardedAd? = null
    private var secondRewardedLoader: RewardedAdLoader? = null
    private var secondRewardedLoading = false
    internal var interstitialAd: InterstitialAd? = null
    private var interstitialLoader: InterstitialAdLoader? = null
    private var bannerAdView: BannerAdView? = null
    private var adRequest: AdRequest? = null
    /**
     * When true, every ad load and the banner use the test unit ids from resources instead of the
     * production ones.
     */
    private var isTestMode = false

    private var billingConnector: BillingConnector? = null

    /**
     * The libGDX view returned by initializeForView. createLayout adds it so that it fills the
     * whole layout.
     */
    private var gameView: View? = null
    private var layout: RelativeLayout? = null
    private var layoutParams: RelativeLayout.LayoutParams? = null

    private var consentInformation: ConsentInformation? = null
    private var consentForm: ConsentForm? = null

    // Interstitials are shown only once this counter has grown past 1
    internal var interstitialCounter = 1

    /**
     * These readiness checks only test the stored ad for null. A slot with a load still in flight
     * counts as not ready.
     */
    private val hasRewardedAd get() = rewardedAd != null
    override val hasSecondRewardedAd: Boolean get() = secondRewardedAd != null
    private val hasInterstitialAd get() = interstitialAd != null

    /**
     * On Android 10 and later, the device counts as online when the active network has Wi-Fi,
     * Ethernet or cellular transport, so other transports such as Bluetooth count as offline.
     * Older versions use the deprecated connected-or-connecting check instead.
     */
    private val isNetworkAvailable: Boolean
        get() {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // With no active network, or no capabilities for it, the result is false
                // immediately.
                val actNw = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
                return when {
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    else -> false
                }
            } else {
                @Suppress("DEPRECATION")
                val nwInfo = cm.activeNetworkInfo
                return nwInfo != null && nwInfo.isConnectedOrConnecting
            }
        }

    /**
     * Ads are skipped when the second rewarded ad is already loaded or the device is offline. For
     * example, on a first launch the value becomes true once that ad arrives, even while a network
     * is present.
     */
    override val shouldSkipAds get() = (hasSecondRewardedAd || !isNetworkAvailable)

    /**
     * Asks the consent SDK to refresh, without tagging the user as under age. A successful update
     * moves on to the form check. A failed update starts ads anyway.
     */
    override fun initConsent() {
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation?.requestConsentInfoUpdate(
            this,
            params,
            { checkConsentAndInitialize() },
            { initializeAds() })
    }

    /**
     * Each call creates a fresh main-dispatcher scope and keeps no handle to it. The launched
     * coroutine therefore cannot be cancelled from here and is not tied to the activity lifecycle.
     */
    override fun runAsync(lambda: suspend () -> Unit) {
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            lambda()
        }
    }

    /**
     * Works like runAsync but suspends for delayMillis first. delay suspends the coroutine rather
     * than blocking the main thread.
     */
    override fun runAfterDelay(delayMillis: Long, lambda: suspend () -> Unit) {
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            delay(delayMillis)
            lambda()
        }
    }

    /**
     * The show logic reads ad objects and activity state, so it is posted to the UI thread
     * whichever thread calls it.
     */
    override fun showRewardedAd() {
        runOnUiThread { showRewardedAdOnUi() }
    }

    /**
     * Resolves the key through text() and posts a long toast to the UI thread, so any thread can
     * call it.
     */
    override fun showToast(res: TextKey) {
        runOnUiThread { Toast.makeText(this, text(res), Toast.LENGTH_LONG).show() }
    }

    /**
     * Must run before any analytics event is logged. Until it runs, analytics is null and the ?.
     * calls in the logging methods drop the events.
     */
    override fun initAnalytics() {
        FirebaseApp.initializeApp(context)
        analytics = Firebase.analytics
    }

    override fun initBilling() {
        try {
            // INGOTS is registered as consumable, so it can be bought again and again. REMOVE_ADS
            // goes into the non-consumable list and stays owned.
            val products = listOf(PurchaseOption.INGOTS.id)
            val subscriptions = listOf(PurchaseOption.REMOVE_ADS.id)
            // Built with the key string from resources and set to acknowledge and consume
            // purchases automatically, then connected. The event listener is attached after
            // connect() returns.
            billingConnector =
                BillingConnector(this, getString(R.string.key_RSA))
                    .setConsumableIds(products).setNonConsumableIds(subscriptions)
                    .autoAcknowledge().autoConsume().connect()
            billingConnector?.setBillingEventListener(object : BillingEventListener {
                // For each fetched purchase that is in the purchased state and is REMOVE_ADS, this
                // turns ads off persistently and shows the thanks state on the shop screen. Each
                // matching entry repeats both steps.
                override fun onPurchasedProductsFetched(
                    productType: ProductType,
                    purchases: MutableList<PurchaseInfo>
                ) {
                    logAdEvent("Purchased products fetched.")
                    for (purchase in purchases) {
                        if (purchase.isPurchased && PurchaseOption.REMOVE_ADS.id == purchase.productId) {
                            hideBannerAd()
                            GameContext.mainScreen.shopScreen.showThanks()
                        }
                    }
                }

                override fun onProductsPurchased(purchases: MutableList<PurchaseInfo>) {
                    logAdEvent("Products purchased.")
                }

                // A REMOVE_ADS purchase takes effect here. hideBannerAd stores the choice, so
                // initializeAds and createBannerAd do nothing on later launches.
                override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {
                    val product = purchase.productId
                    logAdEvent("Purchase $product acknowledged.")
                    if (PurchaseOption.REMOVE_ADS.id == product) {
                        hideBannerAd()
                    }
                }

                // Each consumed INGOTS purchase adds 1000 cash and shows a success toast. Because
                // autoConsume is on, this follows a completed ingots purchase without any further
                // call.
                override fun onPurchaseConsumed(purchase: PurchaseInfo) {
                    val product = purchase.productId
                    logAdEvent("Purchase $product consumed.")
                    if (PurchaseOption.INGOTS.id == product) {
                        addCash(1000)
                        showToast(TextKey.PURCHASE_SUCCESS)
                    }
                }

                override fun onBillingError(billingConnector: BillingConnector, response: BillingResponse) {
                    logAdEvent("Billing error: ${response.message}.")
                }

                override fun onProductsFetched(productDetails: MutableList<ProductInfo>) {
                    logAdEvent("Products fetched.")
                }
            })
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Requests review info and launches the flow only if that request succeeds. A failed request
     * is silently dropped. profile.onRated runs once the flow completes, whatever the user chose,
     * since the review API does not report the outcome.
     */
    override fun requestReview() {
        val manager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener {
                    GameContext.mainScreen.profile.onRated()
                }
            }
        }
    }

    override fun purchase(product: PurchaseOption) {
        runOnUiThread { purchaseProductOnUi(product) }
    }

    /**
     * The check and the request both run on the UI thread. Outside API 23 to 30,
     * needsStoragePermission is false and nothing is requested.
     */
    override fun requestStoragePermissionAsync() {
        runOnUiThread {
            if (needsStoragePermission) {
                requestStoragePermission()
            }
        }
    }

    /**
     * switch is the caller's continuation. showInterstitialAdOnUi either runs it right away or
     * hands it to the shown ad's event listener.
     */
    override fun showInterstitialThen(switch: () -> Unit) {
        runOnUiThread { showInterstitialAdOnUi(switch) }
    }

    override fun showSecondRewardedAd() {
        runOnUiThread { showSecondRewardedAdOnUi() }
    }

    /**
     * Maps every TextKey to its string resource. The when has no else branch, so adding a TextKey
     * value without a matching branch here fails compilation.
     */
    override fun text(res: TextKey): String {
        return when (res) {
            TextKey.FONT_SYMBOLS -> getString(R.string.font_symbols)
            TextKey.FONT_NUMBERS -> getString(R.string.font_numbers)
            TextKey.FONT_LETTERS -> getString(R.string.font_letters)
            TextKey.FONT -> getString(R.string.font)
            TextKey.TITLE -> getString(R.string.title)
            TextKey.MODS -> getString(R.string.mods)
            TextKey.HELP -> getString(R.string.help)
            TextKey.SHOP -> getString(R.string.shop)
            TextKey.MORE -> getString(R.string.more)
            TextKey.BACK -> getString(R.string.back)
            TextKey.OK -> getString(R.string.ok)
            TextKey.YES -> getString(R.string.yes)
            TextKey.NO -> getString(R.string.no)
            TextKey.INSTALL -> getString(R.string.install)
            TextKey.DESCRIPTION -> getString(R.string.description)
            TextKey.RECEIVE -> getString(R.string.receive)
            TextKey.REFRESH -> getString(R.string.refresh)
            TextKey.BUY -> getString(R.string.buy)
            TextKey.SHOW_REWARD -> getString(R.string.show_reward)
            TextKey.CHEST_OPENS -> getString(R.string.chest_opens)
            TextKey.CLAIM_REWARD -> getString(R.string.claim_reward)
            TextKey.TRIPLE_REWARD -> getString(R.string.triple_reward)
            TextKey.NOT_ENOUGH -> getString(R.string.not_enough)
            TextKey.ADS_LOADING -> getString(R.string.ads_loading)
            TextKey.ADS_FAILED -> getString(R.string.ads_failed)
            TextKey.TO_UNLOCK -> getString(R.string.to_unlock)
            TextKey.PURCHASE_INGOTS -> getString(R.string.purchase_ingots)
            TextKey.PURCHASE_DISABLE -> getString(R.string.purchase_disable)
            TextKey.PURCHASE_THANKS -> getString(R.string.purchase_thanks)
            TextKey.MORE_APP -> getString(R.string.more_app)
            TextKey.SHAKE_SCREEN -> getString(R.string.shake_screen)
            TextKey.PURCHASE_SUCCESS -> getString(R.string.purchase_success)
            TextKey.PERMISSION_DENIED -> getString(R.string.permission_denied)
            TextKey.MINECRAFT_NOT_FOUND -> getString(R.string.minecraft_not_found)
            TextKey.TRYING_RECONNECT -> getString(R.string.trying_reconnect)
            TextKey.HELP_1 -> getString(R.string.help_1)
            TextKey.HELP_2 -> getString(R.string.help_2)
            TextKey.HELP_3 -> getString(R.string.help_3)
            TextKey.HELP_4 -> getString(R.string.help_4)
            TextKey.HELP_5 -> getString(R.string.help_5)
            TextKey.HELP_6 -> getString(R.string.help_6)
            TextKey.HELP_7 -> getString(R.string.help_7)
            TextKey.TITLE_1 -> getString(R.string.title_1)
            TextKey.TITLE_2 -> getString(R.string.title_2)
            TextKey.TITLE_3 -> getString(R.string.title_3)
            TextKey.TITLE_4 -> getString(R.string.title_4)
            TextKey.TITLE_5 -> getString(R.string.title_5)
            TextKey.DESCRIPTION_1 -> getString(R.string.description_1)
            TextKey.DESCRIPTION_2 -> getString(R.string.description_2)
            TextKey.DESCRIPTION_3 -> getString(R.string.description_3)
            TextKey.DESCRIPTION_4 -> getString(R.string.description_4)
            TextKey.DESCRIPTION_5 -> getString(R.string.description_5)
        }
    }

    /**
     * Each rotation into landscape shows the SHAKE_SCREEN toast right away, and forces portrait
     * again 2000 ms later through a fresh main-looper Handler. The lint suppression covers setting
     * the orientation from code.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Handler(Looper.getMainLooper()).postDelayed(
                { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT },
                2000
            )
            showToast(TextKey.SHAKE_SCREEN)
        }
    }

    /**
     * Order matters here. createLayout needs gameView, and createBannerAd reads layoutParams and
     * adds to layout. Because onCreate already runs on the UI thread, the runOnUiThread block in
     * createLayout runs at once, so both fields are set before the banner is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sensors stay off; the screen stays on and immersive.
        val config = AndroidApplicationConfiguration().apply {
            useAccelerometer = false
            useCompass = false
            useGyroscope = false
            useRotationVectorSensor = false
            useImmersiveMode = true
            useWakelock = true
        }
        // AndroidGame receives this activity as its controller.
        gameView = initializeForView(AndroidGame(this), config)
        createLayout()
        createBannerAd()
        setContentView(layout)
    }

    /**
     * Releases billing, destroys the banner, and detaches the listeners from the loaders and any
     * loaded ads before dropping the references.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyBillingConnector()
        destroyBannerAd()
        destroyAdLoaders()
    }

    /**
     * Writes only the exception's toString to the debug log under the tag EXCEPTION. The stack
     * trace is not kept.
     */
    override fun logException(exception: Exception) {
        Log.d("EXCEPTION", exception.toString())
    }

    /**
     * On API 23 to 30 without write permission, this only requests the permission and returns, so
     * the user must start the export again after granting it. Otherwise it copies the selected
     * mod's bundled asset to the download path and hands that file to another app.
     */
    override fun exportGameFile() {
        if (needsStoragePermission) {
            requestStoragePermission()
        } else {
            try {
                val zipName = getString(R.string.file_directory)
                val zipExtension = getString(R.string.file_format)
                // The asset path is the directory string, then the mod number, then the extension.
                // For example, "mods/", 3 and ".zip" give "mods/3.zip".
                val zipPath = zipName + GameContext.selectedMod + zipExtension
                Gdx.files.internal(zipPath).copyTo(Gdx.files.external(downloadFilePath))
                launchMinecraftIntent()
            } catch (e: GdxRuntimeException) {
                showToast(TextKey.PERMISSION_DENIED)
                requestStoragePermissionAsync()
            } catch (e: Exception) {
                logException(e)
            }

        }
    }

    /**
     * Logs a google_play event carrying the app number. The event is dropped if initAnalytics has
     * not run.
     */
    override fun logGooglePlayEvent(app: Int) {
        try {
            val params = Bundle().apply {
                putInt("app", app)
            }
            analytics?.logEvent("google_play", params)
        } catch (e: Exception) {
            logException(e)
        }
    }

    internal fun addCash(value: Int) {
        GameContext.mainScreen.profile.onCashAdded(value)
    }

    /**
     * Only reached from a successful consent info update, which happens after consentInformation
     * is assigned, so the !! holds on that path.
     */
    private fun checkConsentAndInitialize() {
        if (consentInformation!!.isConsentFormAvailable) loadConsentForm()
        else initializeAds()
    }

    /**
     * Stores IS_AD_ENABLED as false and flushes at once so the choice survives a restart. It then
     * clears the in-memory flag that gates every ad show and initialization, and removes the
     * banner from the layout. Because it changes views, it needs the layout to exist and should
     * run on the UI thread.
     */
    internal fun hideBannerAd() {
        GameContext.preferences.putBoolean(KEY_IS_AD_ENABLED, false)
        GameContext.preferences.flush()
        GameContext.adEnabled = false
        layout!!.removeView(bannerAdView)
    }

    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_REQUEST_CODE
        )
    }

    /**
     * Creates the interstitial loader with its listener and starts the first load immediately. A
     * failure is only logged and leaves the loader null, so later loads do nothing.
     */
    private fun createInterstitialLoader() {
        runOnUiThread {
            try {
                interstitialLoader = InterstitialAdLoader(this).apply {
                    setAdLoadListener(InterstitialLoadListener(this@AndroidLauncher))
                }
                loadInterstitialAd()
            } catch (e: Exception) {
                logException(e)
            }
        }
    }

    /**
     * Concatenates Environment.DIRECTORY_DOWNLOADS, a name string, the mod number and the
     * extension without adding separators. Gdx.files.external resolves the result against external
     * storage, so the export and the launch use the same file.
     */
    private val downloadFilePath: String
        get() = Environment.DIRECTORY_DOWNLOADS + getString(R.string.file_name) +
            GameContext.selectedMod + getString(R.string.file_format)

    /**
     * When ads are disabled, nothing is initialized, so every loader stays null and every load or
     * show becomes a no-op. The shared AdRequest is used only by the banner, while the other slots
     * build a configuration on each load.
     */
    private fun initializeAds() {
        if (GameContext.adEnabled) {
            // The completion callback is empty, so the loads below start without waiting for
            // initialization to finish.
            MobileAds.initialize(this@AndroidLauncher) { }
            adRequest = AdRequest.Builder().build()
            if (GameContext.firstLaunch) createSecondRewardedLoader()
            createInterstitialLoader()
            createRewardedLoader()
            loadBannerAdAsync()
        }
    }

    /**
     * Creates the main rewarded loader with RewardedLoadListener and starts a load at once. A
     * failure is only logged and leaves the loader null.
     */
    private fun createRewardedLoader() {
        runOnUiThread {
            try {
                rewardedLoader = RewardedAdLoader(this@AndroidLauncher).apply {
                    setAdLoadListener(RewardedLoadListener(this@AndroidLauncher))
                }
                loadRewardedAd()
            } catch (e: Exception) {
                logException(e)
            }
        }
    }

    /**
     * This slot uses FirstRewardedAdLoadListener and loads from the first_rewarded unit id.
     */
    private fun createSecondRewardedLoader() {
        runOnUiThread {
            try {
                secondRewardedLoader = RewardedAdLoader(this@AndroidLauncher).apply {
                    setAdLoadListener(FirstRewardedAdLoadListener(this@AndroidLauncher))
                }
                loadSecondRewardedAd()
            } catch (e: Exception) {
                logException(e)
            }
        }
    }

    /**
     * Only clears the second slot's loading flag. No screen is updated for this slot.
     */
    internal fun onFirstRewardedAdLoadFinished() {
        secondRewardedLoading = false
    }

    /**
     * Clears the loading flag, then runs the callback only while the reward screen is shown.
     * Otherwise the callback is dropped.
     */
    internal fun onRewardedAdLoadFinished(callback: () -> Unit) {
        rewardedLoading = false
        if (GameContext.isRewardScreenShown) {
            callback()
        }
    }

    /**
     * The banner is sized from the width in layoutParams and added with those same top-aligned
     * params, so createLayout must run first. The listener only logs events.
     */
    private fun createBannerAd() {
        try {
            if (GameContext.adEnabled) {
                val id: String
                if (isTestMode) id = getString(R.string.test_banner_ad_id)
                else id = getString(R.string.banner_ad_id)
                bannerAdView = BannerAdView(this).apply {
                    setAdSize(BannerAdSize.stickySize(this@AndroidLauncher, this@AndroidLauncher.layoutParams!!.width))
                    setAdUnitId(id)
                    setBannerAdEventListener(object : BannerAdEventListener {
                        override fun onAdClicked() {
                            logAdEvent("Banner ad clicked.")
                        }

                        override fun onAdFailedToLoad(error: AdRequestError) {
                            logAdEvent("Banner ad failed to load.\n$error")
                        }

                        override fun onAdLoaded() {
                            logAdEvent("Banner ad loaded.")
                        }

                        override fun onImpression(data: ImpressionData?) {
                            logAdEvent("Banner ad impression.")
                        }

                        override fun onLeftApplication() {
                            logAdEvent("Banner ad left application.")
                        }

                        override fun onReturnedToApplication() {
                            logAdEvent("Banner ad returned to application.")
                        }
                    })
                }
                layout!!.addView(bannerAdView, layoutParams)
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * The event name embeds the number, so each mod gets its own event. For example, mod 3 logs
     * "mod_3" with mod_number 3.
     */
    private fun logModEvent(appNumber: Int) {
        try {
            val params = Bundle().apply {
                putInt("mod_number", appNumber)
            }
            analytics?.logEvent("mod_$appNumber", params)
        } catch (e: Exception) {
            logException(e)
        }
    }


    /**
     * The params are full width, wrapped height and top-aligned, and createBannerAd reuses them
     * for the banner. The game view is added first and fills the parent, so the banner, added
     * later, is drawn over its top edge.
     */
    private fun createLayout() {
        runOnUiThread {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
            layout = RelativeLayout(this)
            layout!!.addView(
                gameView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Does nothing when billing was never set up.
     */
    private fun destroyBillingConnector() {
        billingConnector?.release()
    }

    private fun loadBannerAdAsync() {
        runOnUiThread { loadBannerAdOnUi() }
    }

    private fun loadSecondRewardedAd() {
        runOnUiThread { loadSecondRewardedAdOnUi() }
    }

    /**
     * Loads the form and shows it only while consent is still REQUIRED; any other status starts
     * ads. If the form fails to load, ads start as well.
     */
    private fun loadConsentForm() {
        UserMessagingPlatform.loadConsentForm(this,
            { form ->
                consentForm = form
                if (consentInformation?.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    consentForm?.show(this) {
                        // After the form closes, ads start if consent was obtained; otherwise the
                        // form is loaded again, which shows it again or starts ads.
                        if (consentInformation?.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
                            initializeAds()
                        } else loadConsentForm()
                    }
                } else {
                    initializeAds()
                }
            },
            { initializeAds() })
    }

    /**
     * Each !! throws when the banner or adRequest is missing, for example after createBannerAd
     * failed. The exception is caught and only logged.
     */
    private fun loadBannerAdOnUi() {
        try {
            bannerAdView!!.loadAd(adRequest!!)
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Uses the first_rewarded unit id, or the test rewarded id in test mode. A null loader makes
     * this a no-op.
     */
    private fun loadSecondRewardedAdOnUi() {
        try {
            val id: String
            if (isTestMode) id = getString(R.string.test_rewarded_ad_id)
            else id = getString(R.string.first_rewarded_ad_id)
            secondRewardedLoader?.loadAd(buildAdRequestConfiguration(id))
        } catch (e: Exception) {
            logException(e)
        }
    }

    private fun loadInterstitialAd() {
        runOnUiThread { loadInterstitialAdOnUi() }
    }

    private fun loadInterstitialAdOnUi() {
        try {
            val id: String
            if (isTestMode) id = getString(R.string.test_interstitial_ad_id)
            else id = getString(R.string.interstitial_ad_id)
            interstitialLoader?.loadAd(buildAdRequestConfiguration(id))
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Each load gets a fresh configuration that holds only the unit id.
     */
    private fun buildAdRequestConfiguration(id: String) =
        AdRequestConfiguration.Builder(id).build()

    internal fun loadRewardedAd() {
        runOnUiThread { loadRewardedAdOnUi() }
    }

    /**
     * The loading flag is set only after loadAd is issued, and the reward screen switches to its
     * loading state if it is visible. If loadAd throws, the flag keeps its old value.
     */
    private fun loadRewardedAdOnUi() {
        try {
            val id: String
            if (isTestMode) id = getString(R.string.test_rewarded_ad_id)
            else id = getString(R.string.rewarded_ad_id)
            rewardedLoader?.loadAd(buildAdRequestConfiguration(id))
            rewardedLoading = true
            if (GameContext.isRewardScreenShown) {
                GameContext.mainScreen.rewardScreen.showLoading()
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Shows the ready ad with a FirstRewardedEventListener. With no ad and no load pending, it
     * starts a load instead, and nothing is shown on this call. The local copy is needed because
     * the field is a mutable var, so Kotlin cannot smart-cast it after the null check.
     */
    private fun showSecondRewardedAdOnUi() {
        try {
            if (GameContext.adEnabled) {
                if (hasSecondRewardedAd) {
                    val ad = secondRewardedAd
                    if (ad != null) {
                        ad.setAdEventListener(FirstRewardedEventListener(this))
                        ad.show(this)
                    }
                } else if (!secondRewardedLoading) {
                    loadSecondRewardedAd()
                }
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Follows the same pattern for the main slot with RewardedEventListener. When a load is
     * already pending, the call does nothing.
     */
    private fun showRewardedAdOnUi() {
        try {
            if (GameContext.adEnabled) {
                if (hasRewardedAd) {
                    val ad = rewardedAd
                    if (ad != null) {
                        ad.setAdEventListener(RewardedEventListener(this))
                        ad.show(this)
                    }
                } else if (!rewardedLoading) {
                    loadRewardedAd()
                }
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Trace with the counter at 1: the first call takes the else branch, raises the counter to 2
     * and runs switch at once. While the counter stays above 1 and ads are on, a ready
     * interstitial is shown with switch handed to its listener; with none loaded, switch runs and
     * a load starts. With ads off, every call just runs switch and keeps counting.
     */
    private fun showInterstitialAdOnUi(switch: () -> Unit) {
        try {
            if (GameContext.adEnabled && interstitialCounter > 1) {
                if (hasInterstitialAd) {
                    val ad = interstitialAd
                    if (ad != null) {
                        ad.setAdEventListener(InterstitialEventListener(this, switch))
                        ad.show(this)
                    }
                } else {
                    runSwitchAndLoadInterstitial(switch)
                }
            } else {
                interstitialCounter++
                switch()
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * The continuation runs first, so navigation does not wait on the ad load.
     */
    internal fun runSwitchAndLoadInterstitial(switch: () -> Unit) {
        switch()
        loadInterstitialAd()
    }

    /**
     * A null connector, when billing was never initialized or failed, makes this a no-op.
     */
    private fun purchaseProductOnUi(product: PurchaseOption) {
        try {
            billingConnector?.purchase(this, product.id)
        } catch (e: Exception) {
            logException(e)
        }
    }

    internal fun logAdEvent(s: String) {
        Log.d("LOG_MESSAGE", s)
    }

    /**
     * Above API 23, the file is shared as a FileProvider content URI under the package's
     * fileprovider authority; on API 23 and below, a file URI is used. The mod event is logged
     * only after startActivity returns without throwing.
     */
    private fun launchMinecraftIntent() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            val file = Gdx.files.external(downloadFilePath).file()
            val uri: Uri
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                val authority = packageName + ".fileprovider"
                uri = FileProvider.getUriForFile(this, authority, file)
            } else uri = Uri.fromFile(file)

            intent.setDataAndType(uri, "application/minecraft")
            // Assigning flags replaces any flags set earlier, so the receiving app gets read
            // access only.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivity(intent)
            logModEvent(GameContext.selectedMod)
        } catch (e: ActivityNotFoundException) {
            showToast(TextKey.MINECRAFT_NOT_FOUND)
        } catch (e: FileNotFoundException) {
            showToast(TextKey.PERMISSION_DENIED)
            requestStoragePermissionAsync()
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * A runtime write permission is asked for only on API 23 through 30. Outside that range this
     * is always false.
     */
    private val needsStoragePermission: Boolean get() {
        return (Build.VERSION.SDK_INT in (Build.VERSION_CODES.M..Build.VERSION_CODES.R) && checkSelfPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_DENIED)
    }

    /**
     * The listeners are detached before the references are dropped, and then each loaded ad is
     * released the same way.
     */
    private fun destroyAdLoaders() {
        interstitialLoader?.setAdLoadListener(null)
        rewardedLoader?.setAdLoadListener(null)
        secondRewardedLoader?.setAdLoadListener(null)
        interstitialLoader = null
        rewardedLoader = null
        secondRewardedLoader = null
        destroyInterstitialAd()
        destroyRewardedAd()
        destroySecondRewardedAd()
    }

    private fun destroyBannerAd() {
        bannerAdView?.destroy()
    }

    /**
     * Detaching the listener first means a dropped ad no longer calls back. Clearing the field
     * makes hasSecondRewardedAd false and shouldSkipAds depend only on the network.
     */
    internal fun destroySecondRewardedAd() {
        secondRewardedAd?.setAdEventListener(null)
        secondRewardedAd = null
    }

    /**
     * Clearing the field makes hasRewardedAd false, so the next show request starts a load unless
     * one is already pending.
     */
    internal fun destroyRewardedAd() {
        rewardedAd?.setAdEventListener(null)
        rewardedAd = null
    }

    /**
     * Clearing the field makes hasInterstitialAd false, so the next interstitial request runs its
     * continuation and starts a load.
     */
    internal fun destroyInterstitialAd() {
        interstitialAd?.setAdEventListener(null)
        interstitialAd = null
    }

    private companion object {
        /**
         * Request code sent with the storage permission request.
         */
        private const val PERMISSION_REQUEST_CODE = 1

        /**
         * Preferences key under which hideBannerAd stores false.
         */
        private const val KEY_IS_AD_ENABLED = "IS_AD_ENABLED"
    }
}
