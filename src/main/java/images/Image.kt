/*
 * Draws an optional region as a scene2d actor, resizing the actor whenever the region is swapped
 * and tinting it by the actor colour times the parent alpha.
 */
package images

import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.Group

/** One atlas region drawn at its own size, in world units. */
open class Image(x: Float, y: Float, image: TextureRegion?) : Actor() {
    var region: TextureRegion? = null
        protected set

    init {
        setPosition(x, y)
        swapImage(image)
    }

    fun swapImage(newImage: TextureRegion?) {
        region = newImage
        // A null region leaves the previous size in place, and draw then skips the actor.
        newImage?.let { setSize(it.regionWidth.toFloat(), it.regionHeight.toFloat()) }
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        val image = region ?: return
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha)
        batch.draw(image, x, y, width, height)
        // Resets the batch tint to white so actors drawn after this one are not coloured by it.
        batch.setColor(1f, 1f, 1f, 1f)
    }

    fun addTo(group: Group) {
        group.addActor(this)
    }

    open fun update() = remove()
}
