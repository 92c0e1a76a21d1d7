/*
 * Keeps its own clock, adding each frame's delta and showing the looping animation frame for the
 * total seconds.
 */
package images

import animation.AnimatedRegion

/** An animated ingot. */
class IngotSprite(x: Float, y: Float, private val image: AnimatedRegion) : Image(x, y, image.frameAt(0f)) {
    private var seconds = 0f

    override fun act(delta: Float) {
        super.act(delta)
        seconds += delta
        region = image.frameAt(seconds)
    }
}
