package images

import com.badlogic.gdx.graphics.g2d.TextureRegion

/** A picture (a screenshot, a mod frame) whose region is swapped as the screen pages. */
class IconButton(x: Float, y: Float, image: TextureRegion?) : Image(x, y, image)
