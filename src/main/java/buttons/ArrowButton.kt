/*
 * Draws the normal or pressed atlas region over the RectButton touch area, choosing by whether the
 * touch is visually pressed.
 */
package buttons

import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.Group
import game.screen.App

/** A picture button: ui atlas regions `image` and `image`_pressed. */
class ArrowButton(x: Float, y: Float, image: String) : RectButton(x, y, 0f, 0f) {
    private val up = App.atlasUI.findRegion(image)
    private val down = App.atlasUI.findRegion(image + "_pressed")

    /**
     * The superclass starts with zero size, so the button takes the normal region's pixel size
     * here.
     */
    init {
        setSize(up.regionWidth.toFloat(), up.regionHeight.toFloat())
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        batch.draw(if (isPressed) down else up, x, y, width, height)
    }

    fun addTo(group: Group) {
        group.addActor(this)
    }
}
