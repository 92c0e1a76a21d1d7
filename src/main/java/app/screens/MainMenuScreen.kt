/*
 * Detail screen for the selected mod. It shows the mod's screenshot frame and its description in a
 * two-page panel, plus a Play button that carries the unlock price while the mod is locked. Each
 * layout calls refresh, which first sets App.unlockPrice from the mod number, so the price shown
 * and the price checked on click come from the same selection. Play installs an unlocked mod; for
 * a locked mod it opens the confirm screen when cash covers the price, otherwise the reward
 * screen.
 */
package app.screens

import buttons.TextButton
import game.screen.App
import gameui.TextKey
import images.IconButton
import images.IconLabel
import panels.Panel
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion
import com.badlogic.gdx.scenes.scene2d.Group

class MainMenuScreen : BaseScreen() {
    private val icon: IconButton
    private val playButton: TextButton
    private val infoButton: TextButton
    private val backButton: TextButton
    private val dialog: Panel

    init {
        icon = IconButton(6f, 90f, frameTexture)
        // The initial label is computed at construction from whatever App.unlockPrice holds at
        // that moment; refresh later sets the subtext from the current price.
        playButton = TextButton(18f, 60f, installText)
        infoButton = TextButton(18f, 32f, App.controller.text(TextKey.DESCRIPTION))
        backButton = TextButton(18f, 4f, App.controller.text(TextKey.BACK))

        dialog = Panel(14f, 92f, 80f, 50f, "", App.label28Params)

        dialog.pages = 2

        playButton.setIcon(IconLabel(24f, 4.5f, "icon_ingot"))

        playButton.setOnClick { onPlayClicked() }
        infoButton.setOnPress { openInfo() }
        backButton.setOnPress { openBack() }
    }

    private fun openBack() {
        setScreen(App.mainScreen.mods)
    }

    // The first ten mods cost less to unlock
    private fun priceOfSelectedMod(): Int {
        val mod = App.selectedMod
        // For example, mod 10 costs 35 and mod 11 costs 55; any number outside 1..10, including 0,
        // also costs 55.
        return if (mod in 1..10) 35 else 55
    }

    private fun isUnlocked(): Boolean {
        // When App.adEnabled is false every mod counts as unlocked, whatever the stored "MOD_<n>"
        // flag says.
        return App.preferences.getBoolean("MOD_" + App.selectedMod, false)
                || !App.adEnabled
    }

    private fun install() {
        App.controller.exportGameFile()
    }

    private val frameTexture: AtlasRegion
        get() = App.atlasScreenshot.findRegion("frame_" + App.selectedMod, 1)

    private val installText: String
        get() {
            val text = App.controller.text(TextKey.INSTALL)
            return if (!isUnlocked()) text + "\n " + App.unlockPrice else text
        }

    private fun openInfo() {
        setScreen(App.mainScreen.info)
    }

    private fun onPlayClicked() {
        // Clicking Play on an unlocked mod installs it; only a locked mod moves to another screen.
        if (isUnlocked()) {
            install()
        } else {
            openBuyOrPlay()
        }
    }

    private fun openBuyOrPlay() {
        // Affordability is inclusive: with a price of 35, cash of 35 opens confirm and cash of 34
        // opens the reward screen.
        setScreen(if (App.cash >= App.unlockPrice) App.mainScreen.confirm else App.mainScreen.rewardScreen)
    }

    private fun refresh() {
        // This must run before installText is read below, because installText appends
        // App.unlockPrice.
        App.unlockPrice = priceOfSelectedMod()

        icon.swapImage(frameTexture)
        playButton.setSubtext(installText)
        // The price subtext is visible only while the mod is locked.
        playButton.setSubtextVisible(!isUnlocked())

        // The index is one-based, the same as in ConfirmUnlockScreen.
        dialog.setText(App.mods[App.selectedMod - 1].description)
    }

    override fun update(): Boolean {
        icon.update()
        playButton.update()
        infoButton.update()
        backButton.update()
        dialog.update()
        return super.update()
    }

    override fun layout(group: Group, groupHD: Group) {
        super.layout(group, groupHD)

        icon.addTo(group)
        playButton.addTo(group, groupHD)
        infoButton.addTo(group, groupHD)
        backButton.addTo(group, groupHD)
        dialog.addTo(groupHD)

        refresh()
    }
}
