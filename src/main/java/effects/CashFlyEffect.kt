package effects

import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import core.AndroidGame.Companion.HD
import game.screen.App
import images.Image
import panels.Panel

/** Ingot icons (one for each ingot, five at most) that fly from the middle of the world to the cash label. */
class CashFlyEffect(private val cashLabel: Panel, private val amount: Int) {
    fun addTo(group: Group) {
        // At least one icon even for zero or negative amounts; e.g. 12 gives 5.
        repeat(amount.coerceIn(1, 5)) { index ->
            Image(50f, 96f - index * 4f, App.atlasUI.findRegion("icon_ingot")).apply {
                addAction(Actions.sequence(
                    Actions.moveTo(cashLabel.x / HD, cashLabel.y / HD, 0.5f + index * 0.1f),
                    Actions.removeActor()
                ))
                addTo(group)
            }
        }
    }
}
