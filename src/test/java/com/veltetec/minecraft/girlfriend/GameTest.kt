/*
 * Drives the whole game under Robolectric through GdxHost. Each test stores preferences, starts
 * AndroidLauncher and runs frames until the Player screen is up. It then taps points of the 108 x
 * 192 world and checks which screen group has a parent, the visible label texts, stored
 * preferences and the launcher's ad, billing, analytics and export state. App, ConsentInformation,
 * FirebaseAnalytics and BillingConnector hold state in static fields. So resetDevice restores the
 * SDK level and consent state after each test, and start sets App.selectedMod and App.adEnabled
 * before every launch.
 */
package com.veltetec.minecraft.girlfriend

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Looper
import android.widget.RelativeLayout
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.scenes.scene2d.ui.Label
import com.google.android.ump.ConsentInformation
import com.google.firebase.analytics.FirebaseAnalytics
import com.yandex.mobile.ads.common.AdError
import core.AndroidGame
import game.screen.App
import game.screen.Player
import gameui.HelpSection
import gameui.ModInfo
import gameui.TextKey
import images.IconButton
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import ta.BillingConnector

/** The game as AndroidLauncher runs it, driven frame by frame and touched like a finger would. */
@RunWith(RobolectricTestRunner::class)
class GameTest {
    /**
     * Replaced by each launch; launcher and player below are getters, so they follow host and
     * App.mainScreen after a relaunch.
     */
    private lateinit var host: GdxHost<AndroidLauncher>
    private val launcher get() = host.activity
    private val player get() = App.mainScreen
    /**
     * The same file the game writes: tests seed it before launch and read the game's results from
     * it afterwards.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE)

    @After
    fun resetDevice() {
        // storagePermissionIsAskedOnlyFromApi23To30WhenDenied lowers SDK_INT to 30, and this sets
        // it back to 35 for the next test.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        // FileProvider keeps the roots of the first test's storage folders, which each test makes anew.
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
        // consentFormIsShownWhenRequiredThenAdsStart changes this static consent state, so it goes
        // back to no form and not required.
        ConsentInformation.formAvailable = false
        ConsentInformation.status = ConsentInformation.ConsentStatus.NOT_REQUIRED
    }

    /** Starts the launcher with these stored preferences and drives frames until Player shows. */
    private fun start(vararg stored: Pair<String, Any>) {
        prefs.edit().apply {
            // Int values go in with putInt and every other value is cast to Boolean, so a value of
            // any other type throws ClassCastException.
            stored.forEach { (key, value) -> if (value is Int) putInt(key, value) else putBoolean(key, value as Boolean) }
        }.commit()
        // Set before the launcher is built so the launch starts from mod 1 with ads on.
        App.selectedMod = 1
        App.adEnabled = true
        host = GdxHost(AndroidLauncher::class.java)
        // Player shows only after loading finishes, and framesUntil fails after 60 seconds if it
        // never does.
        framesUntil { (Gdx.app.applicationListener as AndroidGame).screen is Player }
    }

    private fun framesUntil(seconds: Long = 60, done: () -> Boolean) {
        // Wall-clock deadline in nanoseconds; 60 times 1_000_000_000 fits easily in a Long.
        val end = System.nanoTime() + seconds * 1_000_000_000
        while (!done()) {
            // check throws IllegalStateException with "timed out" once the deadline passes, so a
            // stuck game fails the test instead of hanging it.
            check(System.nanoTime() < end) { "timed out" }
            // Each pass runs due main-looper work and one frame, so done is tested between frames.
            host.frame()
        }
    }

    /** Runs frames until Yes and No have slid in beside the open chest. */
    private fun waitForChestButtons() =
        framesUntil { player.layerA.children.filterIsInstance<buttons.TextButton>().all { it.x == 18f } }

    /** A tap at a point of the 108 x 192 world (y up) on the 1080 x 1920 screen. */
    private fun touch(x: Float, y: Float) {
        // World to pixels is a factor of 10 with y flipped, so world (54, 52) becomes pixel (540,
        // 1400).
        host.tap((x * 10).toInt(), ((192 - y) * 10).toInt())
        // A third frame after the two inside tap lets the game act on the touch before the next
        // assertion.
        host.frame()
    }

    /** A tap on the middle of a 72 x 24 text button standing at (18, y). */
    private fun button(y: Float) = touch(54f, y + 12)

    /**
     * Collects label texts depth-first in child order, skipping hidden actors and everything
     * inside a hidden group.
     */
    private fun texts(group: Group = player.layerB): List<String> = group.children.flatMap {
        when {
            !it.isVisible -> emptyList()
            it is Label -> listOf(it.text.toString())
            it is Group -> texts(it)
            else -> emptyList()
        }
    }

    private fun text(key: TextKey) = launcher.text(key)

    /**
     * Null while no toast has been shown, which the loading and orientation tests rely on.
     */
    private fun lastToast() = ShadowToast.getTextOfLatestToast()

    /**
     * The RelativeLayout at the root of the content view; its second child is the banner view.
     */
    private fun layout() = launcher.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as RelativeLayout

    /**
     * single fails unless the current screen has exactly one IconButton, the picture being paged.
     */
    private fun picture() = player.layerA.children.filterIsInstance<IconButton>().single().region

    @Test
    fun firstLaunchShowsTheChestAndNoGivesFiveIngots() {
        start()
        // On first launch both the chest and the profile are on stage.
        assertTrue(player.chest.hasParent())
        assertTrue(player.profile.hasParent())
        // Taps the chest at world (54, 52).
        touch(54f, 52f)
        assertTrue(text(TextKey.CHEST_OPENS) in texts())
        // the cash bar's ingot and the five from the chest
        assertEquals(6, player.layerA.children.count { it is images.IngotSprite && it.isVisible })
        waitForChestButtons()
        // button(4f) taps world (54, 16), the lowest of the three button rows, which is No here.
        button(4f)
        assertTrue(player.mainMenu.hasParent())
        // No adds five ingots to a zero balance and saves both the cash and the cleared
        // first-launch flag.
        assertEquals(5, App.cash)
        assertFalse(prefs.getBoolean("IS_FIRST_LAUNCH", true))
        assertEquals(5, prefs.getInt("CASH", 0))
    }

    @Test
    fun chestYesShowsTheFirstRewardedAdAndGivesFifteen() {
        start()
        touch(54f, 52f)
        waitForChestButtons()
        // button(32f) is Yes, the middle button row.
        button(32f)
        // The reward is checked only after two more frames.
        host.frames(2)
        assertEquals(15, App.cash)
        assertFalse(prefs.getBoolean("IS_FIRST_LAUNCH", true))
        assertTrue(player.mainMenu.hasParent())
        assertNull(launcher.secondRewardedAd)
    }

    @Test
    fun mainMenuOpensModsHelpAndMoreAndBackReturns() {
        start("IS_FIRST_LAUNCH" to false)
        assertTrue(player.mainMenu.hasParent())
        assertFalse(player.chest.hasParent())
        // On the main menu 32 opens Help, 4 opens More and 60 opens Mods; on Help and More, 4 goes
        // back.
        button(32f)
        assertTrue(player.help.hasParent())
        button(4f)
        assertTrue(player.mainMenu.hasParent())
        button(4f)
        assertTrue(player.more.hasParent())
        button(4f)
        button(60f)
        assertTrue(player.mods.hasParent())
        assertFalse(player.mainMenu.hasParent())
    }

    @Test
    fun helpPagesWrapAtBothEnds() {
        start("IS_FIRST_LAUNCH" to false)
        button(32f)
        assertTrue(HelpSection.HELP_1.text in texts())
        // The left arrow at world (12, 61) on page 1 wraps to page 7.
        touch(12f, 61f)
        assertTrue(HelpSection.HELP_7.text in texts())
        assertEquals(App.atlasScreenshot.findRegion("help", 7), picture())
        // The right arrow on page 7 wraps back to page 1.
        touch(96f, 61f)
        assertEquals(App.atlasScreenshot.findRegion("help", 1), picture())
    }

    @Test
    fun moreAppsWrapsAndGooglePlayLogsThePictureAndOpensTheStore() {
        start("IS_FIRST_LAUNCH" to false)
        button(4f)
        // The left arrow at (12, 117) on the first app wraps to icon 4.
        touch(12f, 117f)
        assertEquals(App.atlasScreenshot.findRegion("icon", 4), picture())
        button(32f)
        // Events are read as pairs of a name and a Bundle, and the Bundle carries the app shown.
        val event = FirebaseAnalytics.last.events.last()
        assertEquals("google_play", event.first)
        assertEquals(4, event.second.getInt("app"))
        // The store is opened with an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(launcher).nextStartedActivity.action)
        touch(96f, 117f)
        assertEquals(App.atlasScreenshot.findRegion("icon", 1), picture())
    }

    @Test
    fun modsRowSelectsItsModAndTheModScreenShowsIt() {
        // MOD_4 is stored as unlocked so that choosing it later exports at once without buying.
        start("IS_FIRST_LAUNCH" to false, "MOD_4" to true)
        button(60f)
        assertTrue(ModInfo.MOD_5.description in texts())
        // The row at world y 50 is mod 2.
        touch(54f, 50f)
        assertTrue(player.play.hasParent())
        assertEquals(2, App.selectedMod)
        assertEquals(35, App.unlockPrice)
        assertTrue(ModInfo.MOD_2.description in texts())
        // The price follows the install text after a newline and a space.
        assertTrue(text(TextKey.INSTALL) + "\n 35" in texts())
        button(4f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // A finger down on mod 3 drags the list up by 150 units and lets go over the same row.
        Gdx.input.inputProcessor.touchDown(540, 1520, 0, 0)
        // Fifteen moves of 100 pixels, from 1420 down to 20, with a frame after each.
        for (y in 1420 downTo 20 step 100) {
            Gdx.input.inputProcessor.touchDragged(540, y, 0)
            host.frame()
        }
        Gdx.input.inputProcessor.touchUp(540, 20, 0, 0)
        host.frame()
        // A drag is not a tap, so the mods screen stays and mod 2 stays selected.
        assertTrue(player.mods.hasParent())
        assertEquals(2, App.selectedMod)
        // After the scroll, world y 100 lands on mod 4's row instead of mod 1's.
        touch(54f, 100f)
        assertTrue(player.play.hasParent())
        assertEquals(4, App.selectedMod)
        // Install on an unlocked mod exports its file at once.
        button(60f)
        assertExported(4)
    }

    @Test
    fun priceIs35UpToModTenAnd55After() {
        start("IS_FIRST_LAUNCH" to false)
        App.selectedMod = 10
        // Any exception from moveTo is swallowed; only the price it sets is checked: mod 10 gives
        // 35 and mod 11 gives 55.
        runCatching { player.mainMenu.moveTo(player.play) }
        assertEquals(35, App.unlockPrice)
        App.selectedMod = 11
        runCatching { player.play.moveTo(player.play) }
        assertEquals(55, App.unlockPrice)
    }

    @Test
    fun lockedModWithoutEnoughIngotsEarnsThemByRewardedAdThenUnlocksAndInstalls() {
        // 25 ingots against a price of 35 leaves 10 short, the number both the not-enough and the
        // receive texts show.
        start("IS_FIRST_LAUNCH" to false, "CASH" to 25)
        openMod1()
        button(60f)
        assertTrue(player.rewardScreen.hasParent())
        assertTrue(String.format(text(TextKey.NOT_ENOUGH), 10) in texts())
        assertTrue(String.format(text(TextKey.RECEIVE), 10) in texts())
        button(60f)
        // After three frames the reward brings cash to 25 + 10 = 35.
        host.frames(3)
        assertEquals(35, App.cash)
        assertTrue(player.confirm.hasParent())
        // The unlock text is formatted with the mod description and the price.
        assertTrue(String.format(text(TextKey.TO_UNLOCK), ModInfo.MOD_1.description, 35) in texts())
        button(32f)
        host.frames(2)
        // Confirming spends all 35, marks MOD_1 unlocked and exports the mod.
        assertTrue(prefs.getBoolean("MOD_1", false))
        assertEquals(0, prefs.getInt("CASH", -1))
        assertTrue(player.play.hasParent())
        assertExported(1)
    }

    @Test
    fun theRewardScreenFollowsTheRewardedAdsLoadingAndFailure() {
        start("IS_FIRST_LAUNCH" to false)
        openMod1()
        button(60f)
        // With the ad destroyed, asking to show one leaves the reward screen in its loading state.
        launcher.destroyRewardedAd()
        launcher.showRewardedAd()
        assertTrue(text(TextKey.ADS_LOADING) in texts())
        host.frame()
        assertNotNull(launcher.rewardedAd)
        // One frame later a new ad is loaded, and with no cash the full 35 is shown as missing.
        assertTrue(String.format(text(TextKey.NOT_ENOUGH), 35) in texts())
        // The failure is fed straight to a new RewardedLoadListener, after which the screen offers
        // refresh and shows the failure text.
        RewardedLoadListener(launcher).onAdFailedToLoad(com.yandex.mobile.ads.common.AdRequestError(3, "no fill"))
        assertTrue(text(TextKey.REFRESH) in texts())
        assertTrue(text(TextKey.ADS_FAILED) in texts())
    }

    @Test
    fun enoughIngotsOpenTheConfirmScreenAndNoKeepsThem() {
        start("IS_FIRST_LAUNCH" to false, "CASH" to 35)
        openMod1()
        // Cash exactly equal to the price opens the confirm screen instead of the reward screen.
        button(60f)
        assertTrue(player.confirm.hasParent())
        // No returns to the mod page with nothing spent or unlocked.
        button(4f)
        assertTrue(player.play.hasParent())
        assertEquals(35, App.cash)
        assertFalse(prefs.getBoolean("MOD_1", false))
    }

    @Test
    fun modUnlockedByItsFlagInstallsAtOnce() {
        start("IS_FIRST_LAUNCH" to false, "MOD_1" to true)
        openMod1()
        // An unlocked mod shows the bare install text, with no price.
        assertTrue(text(TextKey.INSTALL) in texts())
        button(60f)
        assertTrue(player.play.hasParent())
        assertExported(1)
        // Exporting logs an analytics event named after the mod.
        assertEquals("mod_1", FirebaseAnalytics.last.events.last().first)
    }

    @Test
    fun withAdsOffModsAreUnlockedAndNoAdOrBannerIsMade() {
        start("IS_FIRST_LAUNCH" to false, "IS_AD_ENABLED" to false)
        // With ads off the banner view is still in the layout but never loads, and no interstitial
        // or rewarded ad is made.
        assertFalse((layout().getChildAt(1) as com.yandex.mobile.ads.banner.BannerAdView).isLoaded)
        openMod1()
        assertTrue(text(TextKey.INSTALL) in texts())
        assertNull(launcher.interstitialAd)
        assertNull(launcher.rewardedAd)
        button(60f)
        assertExported(1)
    }

    @Test
    fun screenshotsShowTheModTitleAndWrapAtBothEnds() {
        start("IS_FIRST_LAUNCH" to false)
        openMod1()
        // The middle button on a mod page opens its screenshots.
        button(32f)
        assertTrue(player.info.hasParent())
        assertTrue(ModInfo.MOD_1.title in texts())
        // Mod 1 has three frames: left from the first wraps to 3, and right from 3 wraps back to
        // 1.
        touch(12f, 117f)
        assertEquals(App.atlasScreenshot.findRegion("frame_1", 3), picture())
        touch(96f, 117f)
        assertEquals(App.atlasScreenshot.findRegion("frame_1", 1), picture())
        button(4f)
        assertTrue(player.play.hasParent())
    }

    @Test
    fun shopWrapsItsOptionsAndBuyingIsUnpaidUntilTheStoreDelivers() {
        start("IS_FIRST_LAUNCH" to false)
        openMod1()
        // Install on a locked mod with no cash opens the reward screen, whose middle button opens
        // the shop.
        button(60f)
        button(32f)
        assertTrue(player.shopScreen.hasParent())
        assertTrue(text(TextKey.PURCHASE_INGOTS) in texts())
        // The arrow at (12, 72) toggles between the two shop options, ingots and removing ads.
        touch(12f, 72f)
        assertTrue(text(TextKey.PURCHASE_DISABLE) in texts())
        touch(12f, 72f)
        assertTrue(text(TextKey.PURCHASE_INGOTS) in texts())
        button(32f)
        // Buying only starts a purchase: cash stays 0 until the store delivers it as true, which
        // adds 1000 and shows the success toast.
        host.frames(2)
        assertEquals(0, App.cash)
        BillingConnector.last.deliver("buy_ingots", false)
        assertEquals(0, App.cash)
        BillingConnector.last.deliver("buy_ingots", true)
        assertEquals(1000, App.cash)
        assertEquals(text(TextKey.PURCHASE_SUCCESS), lastToast())
    }

    @Test
    fun purchasedRemoveAdsHidesTheBannerForGoodAndThanks() {
        start("IS_FIRST_LAUNCH" to false)
        val layout = layout()
        // Two children before the purchase and one after, so the banner is removed from the
        // layout.
        assertEquals(2, layout.childCount)
        // A delivery marked false leaves ads on.
        BillingConnector.last.deliver("remove_ads", false)
        assertTrue(App.adEnabled)
        BillingConnector.last.deliver("remove_ads", true)
        assertEquals(1, layout.childCount)
        assertFalse(App.adEnabled)
        assertFalse(prefs.getBoolean("IS_AD_ENABLED", true))
        player.mainMenu.moveTo(player.shopScreen)
        // A repeat delivery while the shop is showing puts the thanks text on it.
        BillingConnector.last.deliver("remove_ads", true)
        assertTrue(text(TextKey.PURCHASE_THANKS) in texts())
    }

    @Test
    fun theStarAsksForAReviewUntilRated() {
        start("IS_FIRST_LAUNCH" to false)
        // Taps the star at world (96, 166), pixel (960, 260).
        touch(96f, 192f - 26f)
        host.frames(3)
        // Tapping alone does not mark the game rated; onRated does.
        assertFalse(App.rated)
        player.profile.onRated()
        assertTrue(prefs.getBoolean("IS_RATED", false))
        assertEquals(0, player.layerA.children.count { it is buttons.ArrowButton })
        launcher.finish()
        // start with no pairs keeps the stored preferences, so the relaunch still finds IS_RATED
        // and shows no arrow buttons.
        start()
        assertEquals(0, player.layerA.children.count { it is buttons.ArrowButton })
    }

    @Test
    fun everySwitchAfterTheFirstShowsALoadedInterstitialFirstAndSwitchesIfItFailsToShow() {
        start("IS_FIRST_LAUNCH" to false)
        button(32f)
        // After the first switch the counter stands at 2 and an interstitial is loaded.
        assertEquals(2, launcher.interstitialCounter)
        val first = launcher.interstitialAd
        assertNotNull(first)
        button(4f)
        // The next switch resets the counter to 0 and replaces the loaded ad.
        assertEquals(0, launcher.interstitialCounter)
        assertTrue(player.mainMenu.hasParent())
        assertTrue(launcher.interstitialAd !== first)
        button(32f)
        assertEquals(1, launcher.interstitialCounter)
        val loaded = launcher.interstitialAd
        var switched = false
        // An ad that fails to show still runs the switch callback, and a new ad is loaded once
        // main-looper work runs.
        InterstitialEventListener(launcher) { switched = true }.onAdFailedToShow(AdError("not shown"))
        assertTrue(switched)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(launcher.interstitialAd.let { it != null && it !== loaded })
    }

    @Test
    fun consentFormIsShownWhenRequiredThenAdsStart() {
        // Set before start so the launch finds a consent form that is required.
        ConsentInformation.formAvailable = true
        ConsentInformation.status = ConsentInformation.ConsentStatus.REQUIRED
        start("IS_FIRST_LAUNCH" to false)
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, ConsentInformation.status)
        assertNotNull(launcher.interstitialAd)
    }

    @Test
    fun loadingWaitsAtTheReconnectStepAndWarnsEvery400Frames() {
        // Launches without start so the loading screen can be watched before Player appears.
        prefs.edit().putBoolean("IS_FIRST_LAUNCH", true).commit()
        host = GdxHost(AndroidLauncher::class.java)
        val network = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
        // Reports Wi-Fi as the transport of the active network.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        })
        // The loading bar is taken from the first screen before any frame is drawn.
        val bar = (Gdx.app.applicationListener as AndroidGame).screen.let { (it as App).layerA.children.filterIsInstance<app.progress.LoadingBar>().single() }
        framesUntil { launcher.secondRewardedAd != null }
        // Clearing the second rewarded ad after it loads holds loading at the reconnect step,
        // where the bar stands at 72.
        launcher.secondRewardedAd = null
        framesUntil { bar.visualValue == 72f }
        host.frames(390)
        // No toast by frame 390 after the bar reaches 72; by frame 410 the reconnect warning has
        // appeared.
        assertNull(lastToast())
        host.frames(20)
        assertEquals(text(TextKey.TRYING_RECONNECT), lastToast())
        assertFalse((Gdx.app.applicationListener as AndroidGame).screen is Player)
    }

    @Test
    fun exportWithoutAViewerAppOrWithoutTheFileTellsWhy() {
        start("IS_FIRST_LAUNCH" to false, "MOD_1" to true)
        // Makes starting an activity with no app to handle it fail, so export falls back to its
        // not-found text.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        launcher.exportGameFile()
        assertEquals(text(TextKey.MINECRAFT_NOT_FOUND), lastToast())
        // Mod 9 gives the permission-denied text, yet at SDK level 35 no permission is requested.
        App.selectedMod = 9
        launcher.exportGameFile()
        assertEquals(text(TextKey.PERMISSION_DENIED), lastToast())
        assertNull(shadowOf(launcher).lastRequestedPermission)
    }

    @Test
    fun storagePermissionIsAskedOnlyFromApi23To30WhenDenied() {
        start("IS_FIRST_LAUNCH" to false)
        // Level 30 lies inside the range where the permission is asked; resetDevice restores 35.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
        shadowOf(launcher).denyPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        launcher.exportGameFile()
        assertEquals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(launcher).lastRequestedPermission.requestedPermissions.single())
        // Nothing is written while the permission is still pending.
        assertFalse(Gdx.files.external("Download/mod_1.mcaddon").exists())
    }

    @Test
    fun landscapeAsksToTurnBackAndReturnsToPortraitTwoSecondsLater() {
        start("IS_FIRST_LAUNCH" to false)
        // A portrait configuration shows no toast.
        launcher.onConfigurationChanged(Configuration().apply { orientation = Configuration.ORIENTATION_PORTRAIT })
        assertNull(lastToast())
        // Set to unspecified first so the later switch back to portrait can be seen.
        launcher.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        launcher.onConfigurationChanged(Configuration().apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertEquals(text(TextKey.SHAKE_SCREEN), lastToast())
        // Still unspecified at 1900 ms and portrait by 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, launcher.requestedOrientation)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, launcher.requestedOrientation)
    }

    @Test
    fun everyTextKeyHasItsTextAndDestroyReleasesTheServices() {
        start("IS_FIRST_LAUNCH" to false)
        // Every key must give non-empty text, and the key's name labels a failing assertion.
        TextKey.values().forEach { assertTrue(it.name, text(it).isNotEmpty()) }
        // Destroying through the controller runs the activity's destroy, after which both ads are
        // null.
        host.controller.destroy()
        assertNull(launcher.interstitialAd)
        assertNull(launcher.rewardedAd)
    }

    private fun openMod1() {
        // Main menu Mods, then mod 1's row at world y 100, ending on its page.
        button(60f)
        touch(54f, 100f)
        assertTrue(player.play.hasParent())
    }

    private fun assertExported(mod: Int) {
        // Expects mod_<n>.mcaddon in the external Download folder and an ACTION_VIEW intent with
        // that MIME type and only the read-URI permission flag.
        val file = Gdx.files.external("Download/mod_$mod.mcaddon")
        assertTrue(file.exists())
        val intent = shadowOf(launcher).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/minecraft", intent.type)
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.flags)
    }
}
