package app.progress

import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable

/** The loading progress from 0 to max, one world unit wide per step; it moves to a new value over animateSeconds. */
class LoadingBar(
    x: Float, y: Float, max: Float,
    knob: TextureRegion, knobBefore: TextureRegion, animateSeconds: Float
) : ProgressBar(0f, max, 1f, false, ProgressBarStyle(null, TextureRegionDrawable(knob)).apply {
    this.knobBefore = TextureRegionDrawable(knobBefore)
}) {
    init {
        // Width equals max, so each step of 1 is one world unit; height follows the knob region.
        setBounds(x, y, max, knob.regionHeight.toFloat())
        setAnimateDuration(animateSeconds)
    }

    fun addTo(group: Group) {
        group.addActor(this)
    }

    // Detaches the bar; true only if it had a parent.
    fun update() = remove()
}
