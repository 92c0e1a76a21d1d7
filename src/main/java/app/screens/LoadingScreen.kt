/*
 * Shows the loading view. A background region is drawn straight onto the batch at the origin, and
 * a text image, a progress-bar frame and a LoadingBar knob are added to the low-resolution group
 * and updated each frame. loadingKnob is the only public member.
 */
package app.screens

import game.screen.App
import images.Image
import app.progress.LoadingBar
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion
import com.badlogic.gdx.scenes.scene2d.Group

class LoadingScreen : BaseScreen() {
    private val background: AtlasRegion?
    private val text: Image
    private val progressBar: Image
    val loadingKnob: LoadingBar

    init {
        background = App.atlasLoading.findRegion("background")
        text = Image(24f, 110f, App.atlasLoading.findRegion("text"))
        progressBar = Image(13f, 96f, App.atlasLoading.findRegion("progress_bar"))
        loadingKnob = LoadingBar(
            17f, 96f, 78f,
            App.atlasLoading.findRegion("loading_knob"),
            App.atlasLoading.findRegion("loading_knob_before"),
            0.5f
        )
    }

    override fun update(): Boolean {
        text.update()
        loadingKnob.update()
        progressBar.update()

        return super.update()
    }

    override fun layout(group: Group, groupHD: Group) {
        super.layout(group, groupHD)

        text.addTo(group)
        loadingKnob.addTo(group)
        progressBar.addTo(group)
    }

    /**
     * Overrides draw without calling super, so only the background is drawn here; the images reach
     * the screen through the group they were added to.
     */
    override fun draw(batch: Batch, delta: Float) {
        batch.draw(background, 0f, 0f)
    }
}
