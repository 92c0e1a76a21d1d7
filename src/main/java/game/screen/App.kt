/*
 * Runs the game's loading sequence and keeps its results in the companion's shared fields. One
 * counter tracks progress. The background steps started in init add 54 to it. After that, each
 * render runs the foreground step whose checkpoint (54, 60, 66, 72 or 78) equals the counter, but
 * only once the bar's shown value has caught up. Every step moves the counter and the knob value
 * by the same amount. The last step hands control to mainScreen and disposes this screen.
 */
package game.screen

import audio.SoundEffect
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Preferences
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import core.AndroidController
import core.AndroidGame
import font.FontSpec
import gameui.ModInfo
import gameui.TextKey
import label.LabelBuilder
import label.LabelParams
import app.screens.LoadingScreen

class App(game: AndroidGame) : BaseScreen(game) {
    /**
     * Progress counter checked by runStage. After the background steps it reaches 10+10+10+10+10+4
     * = 54, then each foreground step adds 6.
     */
    private var stage = 0
    /**
     * Counts the frames spent waiting in handleReconnect since the last toast.
     */
    private var reconnectAttempts = 0
    private val scene: LoadingScreen

    /**
     * Before loadPreferences runs, firstLaunch and adEnabled keep their default true, so until
     * then only shouldSkipAds can make this true.
     */
    private val isIntroReady: Boolean
        get() = !adEnabled || !firstLaunch || controller.shouldSkipAds
    /**
     * True when the bar has finished animating, meaning its shown value equals its target.
     */
    private val isLoadingDone: Boolean
        get() = scene.loadingKnob.let { knob -> knob.visualValue == knob.value }

    /*
     * Each progress checkpoint starts the next loading step once the bar has caught up with its value.
     * */
    private fun runStage() {
        if (isLoadingDone) {
            // Only an exact match runs a step. Each step adds 6 to reach the next checkpoint,
            // while the 72 step repeats every frame until it advances.
            when (stage) {
                54 -> loadAtlases()
                60 -> createLabelParams()
                66 -> createMainScreen()
                72 -> handleReconnect()
                78 -> finishSetup()
            }
        }
    }

    // Since checkpoint is every 6 then +6
    private fun advanceBy6() {
        advanceProgress(6)
    }

    // Adjusts the progress
    private fun advanceProgress(p: Int) {
        scene.loadingKnob.let { knob ->
            if (stage < knob.maxValue) {
                stage += p
                knob.value = knob.value + p
            }
        }
    }

    /**
     * Runs the loading steps in a coroutine started by the controller.
     * */
    private fun launchLoading() {
        // The background steps run in this order; preferences come first because firstLaunch and
        // adEnabled, read by isIntroReady, are set there.
        controller.runAsync {
            // Always load the preferences. It determines the first launch boolean
            loadPreferences()
            initAnalytics()
            loadSoundEffects()
            initConsent()
            initBilling()
            requestStoragePermission()
        }
    }

    /**
     * Starts analytics and then advances the progress.
     * */
    private fun initAnalytics() { controller.initAnalytics(); advanceProgress(10) }


    private fun initConsent() { controller.initConsent(); advanceProgress(10) }

    /**
     * Advances when the intro may proceed; otherwise shows a reconnect message after 400 waiting frames.
     * */
    private fun handleReconnect() {
        if (isIntroReady) advanceBy6()
        else {
            // Counts up to 400, then the next call shows the toast and resets, so one toast
            // appears per 401 waiting frames.
            if (reconnectAttempts < 400) reconnectAttempts++
            else {
                reconnectAttempts = 0
                controller.showToast(TextKey.TRYING_RECONNECT)
            }
        }
    }

    private fun createLabelParams() {
        LabelBuilder().apply {
            label20Params = LabelParams(FontSpec(this, 20))
            label28Params = LabelParams(FontSpec(this, 28))
            label30Params = LabelParams(FontSpec(this, 30))
            // Params built before useBorder are plain and those built after are bordered; finish
            // is called last.
            useBorder()
            label30BorderParams = LabelParams(FontSpec(this, 30))
            label34BorderParams = LabelParams(FontSpec(this, 34))
            label48BorderParams = LabelParams(FontSpec(this, 48))
            label60BorderParams = LabelParams(FontSpec(this, 60))
            finish()
        }
        advanceBy6()
    }

    private fun requestStoragePermission() { controller.requestStoragePermissionAsync(); advanceProgress(4) }

    private fun loadPreferences() {
        preferences = Gdx.app.getPreferences("PREFERENCES")
        firstLaunch = preferences.getBoolean("IS_FIRST_LAUNCH", true)
        adEnabled = preferences.getBoolean("IS_AD_ENABLED", true)
        rated = preferences.getBoolean("IS_RATED", false)
        cash = preferences.getInteger("CASH", 0)
        preferences.flush()
        advanceProgress(10)
    }

    private fun createMainScreen() {
        mainScreen = Player()
        advanceBy6()
    }

    private fun initBilling() { controller.initBilling(); advanceProgress(10) }

    private fun loadSoundEffects() {
        soundButton = SoundEffect("button")
        soundChestOpen = SoundEffect("chest_open")
        soundChestClose = SoundEffect("chest_close")
        advanceProgress(10)
    }

    private fun loadAtlases() {
        atlasUI = TextureAtlas("ui.atlas")
        atlasScreenshot = TextureAtlas("screenshot.atlas")
        advanceBy6()
    }

    private fun finishSetup() {
        sceneReady = true
        // setScreen comes before dispose, which then releases this screen's two stages.
        context.setScreen(mainScreen)
        dispose()
    }

    companion object Game {
        lateinit var context: AndroidGame
        lateinit var controller: AndroidController
        lateinit var mods: Array<ModInfo>
        lateinit var atlasLoading: TextureAtlas
        lateinit var atlasUI: TextureAtlas
        lateinit var atlasScreenshot: TextureAtlas
        lateinit var preferences: Preferences
        lateinit var mainScreen: Player
        lateinit var label20Params: LabelParams
        lateinit var label28Params: LabelParams
        lateinit var label30Params: LabelParams
        lateinit var label30BorderParams: LabelParams
        lateinit var label34BorderParams: LabelParams
        lateinit var label48BorderParams: LabelParams
        lateinit var label60BorderParams: LabelParams
        /**
         * Set only by finishSetup, after mainScreen has been created at checkpoint 66;
         * isRewardScreenShown checks it before reading mainScreen.
         */
        var sceneReady = false
            private set

        lateinit var soundButton: SoundEffect

        lateinit var soundChestOpen: SoundEffect

        lateinit var soundChestClose: SoundEffect
        /**
         * Written only by loadPreferences; it keeps its default true until then.
         */
        var firstLaunch = true
            private set
        var adEnabled = true
        var rated = false
        var cash = 0
        var unlockPrice = 35
        var selectedMod = 1

        /** The reward screen is on show; false until Player exists. */
        val isRewardScreenShown: Boolean
            get() = sceneReady && mainScreen.rewardScreen.hasParent()
    }

    override fun render(delta: Float) {
        super.render(delta)
        // Each frame draws first and then tries the step for the current checkpoint.
        runStage()
    }

    init {
        context = game
        controller = context.controller()
        mods = ModInfo.values()
        atlasLoading = TextureAtlas("loading.atlas")
        // scene has to be assigned before launchLoading, because every step's advanceProgress
        // reads scene.loadingKnob.
        scene = LoadingScreen()
        scene.layout(layerA, layerB)
        launchLoading()
    }
}
