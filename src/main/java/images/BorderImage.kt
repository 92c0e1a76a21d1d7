package images

import com.badlogic.gdx.graphics.g2d.TextureRegion
import core.AndroidGame.Companion.HD

/** A region drawn in the HD group, over its texts: position and size are scaled to HD units. */
class BorderImage(x: Float, y: Float, image: TextureRegion?) : Image(x * HD, y * HD, image) {
    init {
        // Image sized itself from the region in world units; this scales that size by HD.
        setSize(width * HD, height * HD)
    }
}
