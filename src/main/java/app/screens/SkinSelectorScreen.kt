package app.screens

import buttons.ArrowButton
import buttons.TextButton
import game.screen.App
import gameui.TextKey
import images.IconButton
import images.Image
import panels.Panel
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.scenes.scene2d.Group

class SkinSelectorScreen : BaseScreen() {
    private val frameCount = 3
    private val frameImage: IconButton = IconButton(6.0f, 90.0f, loadFrame(1))
    private val descriptionImage: Image = Image(8.0f, 32.0f, App.atlasUI.findRegion("description"))
    private val previousButton: ArrowButton = ArrowButton(2.0f, 107.0f, "button_circle_left").apply {
        setOnPress { applySelectionChange { it - 1 }}
    }
    private val nextButton: ArrowButton = ArrowButton(86.0f, 107.0f, "button_circle_right").apply {
        setOnPress { applySelectionChange { it + 1 }}
    }
    private val backButton: TextButton = TextButton(18.0f, 4.0f, App.controller.text(TextKey.BACK)).apply {
        setOnClick { navigateToMenu()}
    }
    private val frameLabel: Panel = Panel(12.0f, 36.0f, 84.0f, 48.0f, "", App.label20Params)
    /**
     * Always lies in 1..frameCount after applySelectionChange.
     */
    private var selectedIndex: Int = 1

    private fun navigateToMenu() {
        setScreen(App.mainScreen.play)
    }

    /**
     * Frames come from the set of the selected mod, so selecting another mod picks a different set
     * on the next load.
     */
    private fun loadFrame(index: Int): TextureAtlas.AtlasRegion {
        return App.atlasScreenshot.findRegion("frame_${App.selectedMod}", index)
    }

    private fun resetSelection() {
        selectedIndex = 1
        // mods is indexed from zero while selectedMod starts at 1, so selectedMod 1 reads mods[0].
        frameLabel.setText(App.mods[App.selectedMod - 1].title)
        // The identity transform reloads frame 1 for the selected mod, replacing the frame
        // built at construction.
        applySelectionChange { it }
    }

    private fun applySelectionChange(transform: (Int) -> Int) {
        // Steps of one wrap between the ends: 0 becomes 3 and 4 becomes 1.
        selectedIndex = transform(selectedIndex)
        // Wrap around to the other end of the 1..frameCount range
        if (selectedIndex < 1) selectedIndex = frameCount
        else if (selectedIndex > frameCount) selectedIndex = 1
        frameImage.swapImage(loadFrame(selectedIndex))
    }

    override fun update(): Boolean {
        frameImage.update()
        descriptionImage.update()
        previousButton.update()
        nextButton.update()
        backButton.update()
        frameLabel.update()
        return super.update()
    }

    override fun layout(group: Group, groupHD: Group) {
        super.layout(group, groupHD)
        frameImage.addTo(group)
        descriptionImage.addTo(group)
        previousButton.addTo(group)
        nextButton.addTo(group)
        backButton.addTo(group, groupHD)
        frameLabel.addTo(groupHD)
        // Runs on every attach, so returning to this screen always starts at frame 1.
        resetSelection()
    }
}
