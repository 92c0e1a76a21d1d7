package app.screens

import buttons.ArrowButton
import buttons.TextButton
import game.screen.App
import gameui.TextKey
import images.IconButton
import images.Image
import panels.Panel
import q1.g_2
import w1.e_2

class SkinSelectorScreen : BaseScreen() {
    private val frameCount = 3
    private val frameImage: IconButton = IconButton(6.0f, 90.0f, loadFrame(1))
    private val descriptionImage: Image = Image(8.0f, 32.0f, App.shared.atlasUI.b("description"))
    private val previousButton: ArrowButton = ArrowButton(2.0f, 107.0f, "button_circle_left").apply {
        l1 { applySelectionChange { it - 1 }}
    }
    private val nextButton: ArrowButton = ArrowButton(86.0f, 107.0f, "button_circle_right").apply {
        l1 { applySelectionChange { it + 1 }}
    }
    private val backButton: TextButton = TextButton(18.0f, 4.0f, App.shared.controller.o(TextKey.BACK)).apply {
        k1 { navigateToMenu()}
    }
    private val frameLabel: Panel = Panel(12.0f, 36.0f, 84.0f, 48.0f, "", App.shared.label20Params)
    /**
     * Always lies in 1..frameCount after applySelectionChange.
     */
    private var selectedIndex: Int = 1

    private fun navigateToMenu() {
        postMoveTo(App.shared.mainScreen.q())
    }

    /**
     * Frames come from the set for the current frameSpeed, so a speed change picks a different set
     * on the next load.
     */
    private fun loadFrame(index: Int): g_2.b_2 {
        val app = App.shared
        return app.atlasScreenshot.c("frame_${app.frameSpeed}", index)
    }

    private fun resetSelection() {
        selectedIndex = 1
        // mods is indexed from zero while frameSpeed starts at 1, so frameSpeed 1 reads mods[0].
        frameLabel.p0(App.shared.mods[App.shared.frameSpeed - 1].b())
        // The identity transform reloads frame 1 for the current frameSpeed, replacing the frame
        // built at construction.
        applySelectionChange { it }
    }

    private fun applySelectionChange(transform: (Int) -> Int) {
        // Steps of one wrap between the ends: 0 becomes 3 and 4 becomes 1.
        selectedIndex = transform(selectedIndex)
        // Wrap around to the other end of the 1..frameCount range
        if (selectedIndex < 1) selectedIndex = frameCount
        else if (selectedIndex > frameCount) selectedIndex = 1
        frameImage.n0(loadFrame(selectedIndex))
    }

    override fun S(): Boolean {
        frameImage.S()
        descriptionImage.S()
        previousButton.S()
        nextButton.S()
        backButton.S()
        frameLabel.S()
        return super.S()
    }

    override fun attachTo(group: e_2, groupHD: e_2) {
        super.attachTo(group, groupHD)
        frameImage.l0(group)
        descriptionImage.l0(group)
        previousButton.h1(group)
        nextButton.h1(group)
        backButton.n1(group, groupHD)
        frameLabel.u0(groupHD)
        // Runs on every attach, so returning to this screen always starts at frame 1.
        resetSelection()
    }
}
