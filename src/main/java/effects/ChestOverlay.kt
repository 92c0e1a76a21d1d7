package effects

import buttons.ChoiceButton
import buttons.TextButton
import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import images.Image
import panels.Panel

/** Once the chest is open: the open chest and the reward text fade in and Yes and No slide in. */
class ChestOverlay(
    private val chestImage: Image,
    private val yesButton: ChoiceButton,
    private val noButton: TextButton,
    private val rewardPanel: Panel
) {
    /** The chest, the buttons and the panel already stand in the groups of the chest screen. */
    fun addTo(@Suppress("UNUSED_PARAMETER") group: Group) {
        listOf(chestImage, rewardPanel).forEach {
            // Alpha is set to 0 first, since fadeIn starts from the current alpha.
            it.color.a = 0f
            it.addAction(Actions.fadeIn(0.5f))
        }
        // The buttons slide to x 18 from wherever they stand; y is kept.
        yesButton.addAction(Actions.moveTo(18f, yesButton.y, 0.5f))
        noButton.addAction(Actions.moveTo(18f, noButton.y, 0.5f))
    }
}
