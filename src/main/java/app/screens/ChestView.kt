/*
 * Shows a closed chest that, when pressed, becomes an open one, plays the opening sound, sends
 * five ingot sprites out from one spot to their own targets, and passes the yes and no buttons and
 * the reward panel to a ChestOverlay. Yes asks the host for a rewarded ad. No clears the
 * first-launch preference, may credit coins, and returns to the main menu. Each frame, update
 * forwards to every widget and ingot before BaseScreen's update, and layout places them into the
 * low-resolution and HD groups.
 */
package app.screens

import animation.AnimatedRegion
import buttons.ArrowButton
import buttons.ChoiceButton
import buttons.TextButton
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.utils.Align
import game.screen.App.Game.atlasUI
import game.screen.App.Game.controller as host
import game.screen.App.Game.firstLaunch as isFirstLaunch
import game.screen.App.Game.soundChestOpen
import game.screen.App.Game.mainScreen as navigator
import game.screen.App.Game.label34BorderParams as panelStyle
import game.screen.App.Game.preferences
import gameui.TextKey
import effects.ChestOverlay
import effects.IngotMotion
import images.Image
import images.IngotSprite
import panels.Panel

class ChestView : BaseScreen() {

    /**
     * Passed as frameDurationMillis to each ingot's AnimatedRegion, which cycles through
     * ingotFrames frames.
     */
    private val ingotAnimationTimeMillis = 15f

    private val ingotFrames = 4

    /**
     * One target per ingot: spawnIngots sends ingots[i] to ingotPositions[i], and ingots is sized
     * from this array, so adding a point adds an ingot.
     */
    private val ingotPositions = arrayOf(
        Vector2(16f, 82f),
        Vector2(28f, 96f),
        Vector2(46f, 106f),
        Vector2(64f, 96f),
        Vector2(76f, 82f),
    )

    /**
     * Every ingot starts at the same spot, 46,66, and each is built with its own AnimatedRegion
     * over the same atlas region.
     */
    private val ingots = Array(ingotPositions.size) {
        val ingot = atlasUI.findRegion("ingot")
        IngotSprite(
            x = 46f,
            y = 66f,
            image = AnimatedRegion(
                image = ingot,
                frames = ingotFrames,
                frameDurationMillis = ingotAnimationTimeMillis
            )
        )
    }

    /**
     * Uses the same coordinates as chestButton, so showing this image and hiding the button swaps
     * the chest in place.
     */
    private val openChestImage = Image(
        x = 29f, y = 32f,
        image = atlasUI.findRegion("chest_open")
    )

    private val chestButton = ArrowButton(
        x = 29f, y = 32f,
        image = "chest"
    ).apply {
        setOnPress { openChest() }
    }

    private val yesButton = ChoiceButton(
        x = -72f, y = 32f,
        text = host.text(TextKey.YES)
    ).apply {
        setOnClick { claimBonus() }
    }

    private val noButton = TextButton(
        x = 108f, y = 4f,
        text = host.text(TextKey.NO)
    ).apply {
        setOnClick { openMainMenu() }
    }

    /**
     * Starts with the SHOW_REWARD text; openChest replaces it with CHEST_OPENS.
     */
    private val rewardPanel = Panel(
        x = 4f, y = 84f,
        width = 100f, height = 60f,
        text = host.text(TextKey.SHOW_REWARD),
        style = panelStyle
    ).apply {
        setAlignment(Align.top)
    }

    init {
        // the open chest and the ingots stay hidden until the chest is opened
        openChestImage.isVisible = false
        ingots.forEach { it.isVisible = false }
    }

    override fun update() = run {
        openChestImage.update()
        chestButton.update()
        yesButton.update()
        noButton.update()
        rewardPanel.update()
        updateIngots()
        super.update()
    }

    /**
     * Ingots are added to group after the chest image and button, so scene2d draws them on top;
     * the panel lives only in the HD group.
     */
    override fun layout(group: Group, groupHD: Group) {
        super.layout(group, groupHD)
        openChestImage.addTo(group)
        chestButton.addTo(group)
        yesButton.addTo(group, groupHD)
        noButton.addTo(group, groupHD)
        rewardPanel.addTo(groupHD)
        layoutIngots()
    }

    /**
     * The first-launch flag is written before the coin check; isFirstLaunch is read from game.screen.App,
     * so the bonus depends on whether that value has already been cached.
     */
    private fun openMainMenu() {
        saveProgress()
        addCoinsForFirstLaunch()
        setScreen(navigator.mainMenu)
    }

    /**
     * Credits 5 coins through profile.onCashAdded when isFirstLaunch is true; otherwise nothing is
     * added.
     */
    private fun addCoinsForFirstLaunch() {
        if (isFirstLaunch) {
            navigator.profile.onCashAdded(
                amount = 5
            )
        }
    }

    /**
     * Writes false under the IS_FIRST_LAUNCH key in preferences.
     */
    private fun saveProgress() {
        preferences.putBoolean("IS_FIRST_LAUNCH", false)
    }

    /**
     * Swaps the closed chest for the open one, sounds the chest opening at full volume, sends the ingots out
     * and hands the buttons and panel to the overlay.
     */
    private fun openChest() {
        openChestImage.isVisible = true
        chestButton.isVisible = false
        rewardPanel.setText(
            host.text(key = TextKey.CHEST_OPENS)
        )
        soundChestOpen.play(1f)
        spawnIngots()
        ChestOverlay(
            chestImage = openChestImage,
            yesButton = yesButton,
            noButton = noButton,
            rewardPanel = rewardPanel
        ).addTo(group = group)
    }

    private fun updateIngots() {
        ingots.forEach { it.update() }
    }

    private fun layoutIngots() {
        ingots.forEach { it.addTo(group) }
    }

    /**
     * Each IngotMotion moves one sprite toward the point with the same index and is added to
     * group.
     */
    private fun spawnIngots() {
        ingots.forEachIndexed { index, ingot ->
            IngotMotion(
                sprite = ingot,
                targetPoint = ingotPositions[index]
            ).addTo(
                group = group
            )
        }
    }

    /**
     * Only delegates to the host; what the reward grants is decided there.
     */
    private fun claimBonus() =
        host.showSecondRewardedAd()

}
