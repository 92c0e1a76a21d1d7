package animation

import com.badlogic.gdx.graphics.g2d.Animation
import com.badlogic.gdx.graphics.g2d.TextureRegion

/** A region cut into equal frames side by side, played in a loop. */
class AnimatedRegion(image: TextureRegion, frames: Int, frameDurationMillis: Float) {
    /**
     * Frame width is regionWidth / frames, e.g. 64 / 4 = 16; the millisecond duration becomes
     * seconds.
     */
    private val animation = Animation(
        frameDurationMillis / 1000f,
        *image.split(image.regionWidth / frames, image.regionHeight)[0]
    ).apply { playMode = Animation.PlayMode.LOOP }

    /**
     * Looping wraps any time past the last frame back to the first.
     */
    fun frameAt(seconds: Float): TextureRegion = animation.getKeyFrame(seconds)
}
