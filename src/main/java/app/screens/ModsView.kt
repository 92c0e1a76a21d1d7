/*
 * Lists every mod in a scrolling list that is built once at construction. Each row has a
 * low-resolution group with a background, an icon and a clickable rectangle, and an HD group with
 * the mod's description. Tapping a row stores its 1-based number in selectedMod and opens the play
 * screen. Each layout schedules a short-delayed scroll that brings the selected mod's row to the
 * top, and back returns to the main menu.
 */
package app.screens

import buttons.RectButton
import buttons.TextButton
import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.utils.Align
import game.screen.App.Game.atlasScreenshot
import game.screen.App.Game.atlasUI
import game.screen.App.Game.controller as host
import game.screen.App.Game.label28Params as modPanelStyle
import game.screen.App.Game.mods
import game.screen.App.Game.mainScreen as navigator
import game.screen.App.Game.context as screenMetrics
import game.screen.App.Game.selectedMod
import gameui.TextKey
import images.BorderImage
import images.IconButton
import images.Image
import panels.Panel
import scroll.ScrollList

class ModsView : BaseScreen() {

    /**
     * rowHeight matches the height of the rowButton built in populateList, so the whole row is
     * clickable.
     */
    private val modScroll = ScrollList(
        x = 108f,
        y = screenMetrics.toScreen(80f),
        height = 100f,
        rowHeight = 64f
    )

    private val topBorder = BorderImage(
        x = 0f,
        y = screenMetrics.toScreen(46f),
        image = atlasUI.findRegion("scroll_border", 0)
    )

    private val bottomBorder = BorderImage(
        x = 0f,
        y = 35f,
        image = atlasUI.findRegion("scroll_border", 1)
    )

    private val backButton = TextButton(
        x = 18f,
        y = 4f,
        text = host.text(TextKey.BACK)
    ).apply {
        setOnClick { openMainMenu() }
    }

    override fun update() = run {
        modScroll.update()
        topBorder.update()
        bottomBorder.update()
        backButton.update()
        super.update()
    }

    override fun layout(group: Group, groupHD: Group) {
        super.layout(group, groupHD)
        modScroll.addTo(group, groupHD)
        topBorder.addTo(groupHD)
        bottomBorder.addTo(groupHD)
        backButton.addTo(group, groupHD)
        scrollToCurrentMod()
    }

    /**
     * Runs after the property initializers above it, so modScroll already exists when populateList
     * fills it.
     */
    init {
        populateList()
    }

    private fun scrollToCurrentMod() {
        // The scroll waits 50 ms through the host. scrollToRow takes a 0-based row, so selectedMod
        // 3 scrolls to row 2.
        host.runAfterDelay(delayMillis = 50) {
            modScroll.scrollToRow(
                firstRow = selectedMod - 1
            )
        }
    }

    private fun populateList() {
        // Indices are 1-based to match the frame_N region names and selectedMod; mods[index - 1]
        // reads the matching entry, and an empty mods list builds no rows.
        for (index in 1..mods.size) {
            val newLowGroup = modScroll.createGroup()
            val newTopGroup = modScroll.createGroupHD()
            val rowBackground = Image(
                x = 0f,
                y = 0f,
                image = atlasUI.findRegion("scroll_background")
            )
            val modIcon = IconButton(
                x = 2f,
                y = 5f,
                image = atlasScreenshot.findRegion("frame_$index", 1)
            )
            // Added last to the low group, so it sits on top of the background and icon and
            // catches taps across the full row.
            val rowButton = RectButton(
                x = 0f,
                y = 0f,
                width = 100f,
                height = 64f
            ).apply {
                setOnClick { openPlayView(index) }
            }
            val descriptionPanel = Panel(
                x = 10f,
                y = 7f,
                width = 80f,
                height = 50f,
                text = mods[index - 1].description,
                style = modPanelStyle
            ).apply {
                setAlignment(Align.top)
            }
            newLowGroup.addActor(rowBackground)
            newLowGroup.addActor(modIcon)
            newLowGroup.addActor(rowButton)
            newTopGroup.addActor(descriptionPanel)
            modScroll.addGroup(newLowGroup)
            modScroll.addGroupHD(newTopGroup)
        }
        modScroll.scrollTo(0f, 39f)
    }

    private fun openPlayView(mod: Int) {
        selectedMod = mod
        setScreen(navigator.play)
    }

    private fun openMainMenu() {
        setScreen(
            navigator.mainMenu
        )
    }

}
