/*
 * Main menu with three buttons that switch, through navigator, to the mods, help and more screens,
 * under a bottom-aligned title panel. Each frame, update forwards to every widget before
 * BaseScreen's update. Layout puts the buttons into both groups and the title only into the HD
 * group.
 */
package app.screens

import buttons.TextButton
import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.utils.Align
import game.screen.App.Game.controller as host
import game.screen.App.Game.mainScreen as navigator
import game.screen.App.Game.label48BorderParams as titlePanelStyle
import gameui.TextKey
import panels.Panel

class MainMenuView : BaseScreen() {

    private val modsButton = TextButton(
        x = 18f, y = 60f,
        text = host.text(TextKey.MODS)
    ).apply {
        setOnClick { openModsView() }
    }

    private val helpButton = TextButton(
        x = 18f, y = 32f,
        text = host.text(TextKey.HELP)
    ).apply {
        setOnClick { openHelpView() }
    }

    private val moreButton = TextButton(
        x = 18f, y = 4f,
        text = host.text(TextKey.MORE)
    ).apply {
        setOnClick { openMoreView() }
    }

    /**
     * Bottom alignment anchors the title text to the panel's lower edge.
     */
    private val titlePanel = Panel(
        x = 4f, y = 94f,
        width = 100f, height = 100f,
        text = host.text(TextKey.TITLE),
        style = titlePanelStyle
    ).apply {
        setAlignment(Align.bottom)
    }

    override fun update() = run {
        modsButton.update()
        helpButton.update()
        moreButton.update()
        titlePanel.update()
        super.update()
    }

    override fun layout(group: Group, groupHD: Group) {
        super.layout(group, groupHD)
        modsButton.addTo(group, groupHD)
        helpButton.addTo(group, groupHD)
        moreButton.addTo(group, groupHD)
        titlePanel.addTo(groupHD)
    }

    /**
     * Each open method only switches screens; the target screens come from navigator rather than
     * being created here.
     */
    private fun openMoreView() {
        setScreen(navigator.more)
    }

    private fun openModsView() {
        setScreen(navigator.mods)
    }

    private fun openHelpView() {
        setScreen(navigator.help)
    }


}
