/*
 * Shows one of four app icons, with arrows that cycle through them and wrap at both ends. A button
 * logs the shown picture number and opens a Google Play page through Gdx.net.openURI, and a back
 * button returns to the main menu. selector persists across layouts, and layout re-applies it
 * through updatePicture.
 */
package app.screens

import buttons.ArrowButton
import buttons.TextButton
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.utils.Align
import game.screen.App.Game.atlasScreenshot
import game.screen.App.Game.controller as host
import game.screen.App.Game.mainScreen as navigator
import game.screen.App.Game.label34BorderParams as panelStyle
import gameui.TextKey
import images.IconButton
import panels.Panel

class MoreAppsView : BaseScreen() {

    private val maxPicture = 4

    /**
     * Uses a literal 1 because selector is declared further down and is not yet initialized here;
     * 1 matches MIN_PICTURE.
     */
    private val iconImage = IconButton(
        x = 27f, y = 90f,
        image = getTexture(1)
    )

    private val leftButton = ArrowButton(
        x = 2f, y = 107f,
        image = "button_left"
    ).apply {
        setOnPress { previousPicture() }
    }

    private val rightButton = ArrowButton(
        x = 86f, y = 107f,
        image = "button_right"
    ).apply {
        setOnPress { nextPicture() }
    }

    private val googlePlayButton = TextButton(
        x = 18f, y = 32f,
        text = "Google Play"
    ).apply {
        setOnPress { showGooglePlayPage() }
    }

    private val backButton = TextButton(
        x = 18f, y = 4f,
        text = host.text(TextKey.BACK)
    ).apply {
        setOnClick { openMainMenu() }
    }

    private val appsPanel = Panel(
        x = 4f, y = 28f,
        width = 100f, height = 60f,
        text = host.text(TextKey.MORE_APP),
        style = panelStyle
    ).apply {
        setAlignment(Align.top)
    }

    private var selector = MIN_PICTURE

    override fun update() = run {
        iconImage.update()
        leftButton.update()
        rightButton.update()
        googlePlayButton.update()
        backButton.update()
        appsPanel.update()
        super.update()
    }

    override fun layout(group: Group, groupHD: Group) {
        super.layout(group, groupHD)
        iconImage.addTo(group)
        leftButton.addTo(group)
        rightButton.addTo(group)
        googlePlayButton.addTo(group, groupHD)
        backButton.addTo(group, groupHD)
        appsPanel.addTo(groupHD)
        updatePicture(picture = selector)
    }

    private fun openMainMenu() {
        setScreen(navigator.mainMenu)
    }

    private fun previousPicture() =
        updatePicture(selector - 1)

    private fun nextPicture() =
        updatePicture(selector + 1)

    /**
     * Takes the target picture rather than a step: with maxPicture 4, next from 4 passes 5 and
     * lands on 1, and previous from 1 passes 0 and lands on 4.
     */
    private fun updatePicture(picture: Int) {
        this.selector = when {
            picture < MIN_PICTURE -> maxPicture
            picture > maxPicture -> MIN_PICTURE
            else -> picture
        }
        iconImage.swapImage(
            newImage = getTexture(this.selector)
        )
    }

    /**
     * Looks up the atlas region named icon with the given index, from 1 to maxPicture.
     */
    private fun getTexture(picture: Int) =
        atlasScreenshot.findRegion("icon", picture)

    /**
     * The shown picture number is handed to host.logGooglePlayEvent before the store page opens in the
     * external browser.
     */
    private fun showGooglePlayPage() {
        host.logGooglePlayEvent(selector)
        Gdx.net.openURI(GOOGLE_PLAY)
    }

    companion object {

        private const val GOOGLE_PLAY =
            "https://play.google.com/store/apps/dev?id=0000000000000000000"

        /**
         * Lower bound of the picture range; it is also the starting selector and the wrap target
         * past maxPicture.
         */
        private const val MIN_PICTURE = 1

    }

}
