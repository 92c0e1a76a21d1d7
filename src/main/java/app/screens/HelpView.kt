/*
 * Pages through help sections, one per HelpSection entry, each pairing a screenshot region with
 * that entry's text. A 1-based selector wraps at both ends. Layout calls updateSection(0), so the
 * image and text match the selector whenever the screen is laid out, keeping the last page viewed.
 */
package app.screens

import buttons.ArrowButton
import buttons.TextButton
import com.badlogic.gdx.scenes.scene2d.Group
import game.screen.App.Game.atlasScreenshot
import game.screen.App.Game.atlasUI
import game.screen.App.Game.label28Params as helpPanelStyle
import game.screen.App.Game.controller as host
import game.screen.App.Game.mainScreen as navigator
import gameui.HelpSection
import gameui.TextKey
import images.IconButton
import images.Image
import panels.Panel

class HelpView : BaseScreen() {

    private val helpSections = HelpSection.values()

    private val minSection = 1

    private val maxSection = helpSections.size

    /**
     * 1-based: selector N shows the atlas region help with index N and the text of helpSections[N
     * - 1].
     */
    private var selector = minSection

    private val helpImage = IconButton(
        x = 6f, y = 90f,
        image = getTexture(selector)
    )

    private val descriptionImage = Image(
        x = 8f, y = 32f,
        image = atlasUI.findRegion("description")
    )

    private val leftButton = ArrowButton(
        x = 2f, y = 51f,
        image = "button_circle_left"
    ).apply {
        setOnPress { previousSection() }
    }

    private val rightButton = ArrowButton(
        x = 86f, y = 51f,
        image = "button_circle_right"
    ).apply {
        setOnPress { nextSection() }
    }

    private val backButton = TextButton(
        x = 18f, y = 4f,
        text = host.text(TextKey.BACK)
    ).apply {
        setOnPress { openMainMenu() }
    }

    /**
     * HELP_1 is only the initial text; updateSection(0) in layout replaces it with the current
     * section's text.
     */
    private val helpPanel = Panel(
        x = 24f, y = 36f,
        width = 60f, height = 48f,
        text = host.text(TextKey.HELP_1),
        style = helpPanelStyle
    )

    override fun update() = run {
        helpImage.update()
        descriptionImage.update()
        leftButton.update()
        rightButton.update()
        backButton.update()
        helpPanel.update()
        super.update()
    }

    override fun layout(group: Group, groupHD: Group) {
        super.layout(group, groupHD)
        helpImage.addTo(group)
        descriptionImage.addTo(group)
        leftButton.addTo(group)
        rightButton.addTo(group)
        backButton.addTo(group, groupHD)
        helpPanel.addTo(groupHD)
        updateSection(0)
    }

    private fun openMainMenu() {
        setScreen(
            navigator.mainMenu
        )
    }

    private fun nextSection() =
        updateSection(1)

    private fun previousSection() =
        updateSection(-1)

    /**
     * Steps, then wraps to the opposite end: with 5 sections, 5 + 1 = 6 becomes 1 and 1 - 1 = 0
     * becomes 5. Only single steps are passed in, so jumping to the far end is enough.
     */
    private fun updateSection(modifier: Int) {
        selector += modifier
        selector = when {
            selector < minSection -> maxSection
            selector > maxSection -> minSection
            else -> selector
        }
        helpImage.swapImage(getTexture(selector))
        helpPanel.setText(helpSections[selector - 1].text)
    }

    /**
     * TextureAtlas.findRegion with an index picks the region named help whose index matches
     * section.
     */
    private fun getTexture(section: Int) =
        atlasScreenshot.findRegion("help", section)

}
