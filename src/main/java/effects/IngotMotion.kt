package effects

import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import images.IngotSprite

/** Shows an ingot and sends it from where it lies to its target point. */
class IngotMotion(private val sprite: IngotSprite, private val targetPoint: Vector2) {
    /** The sprite moves inside the group it was added to; the group is where it must be. */
    fun addTo(group: Group) {
        // Skipped when already in the group, so the sprite keeps its draw order.
        if (sprite.parent != group) sprite.addTo(group)
        sprite.isVisible = true
        // The move takes half a second, in the group's coordinates.
        sprite.addAction(Actions.moveTo(targetPoint.x, targetPoint.y, 0.5f))
    }
}
