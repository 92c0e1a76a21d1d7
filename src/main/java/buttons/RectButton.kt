package buttons

import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener
import game.screen.App

/**
 * A touch area: a press runs on touch down (with the button sound), a click when the finger is
 * lifted over it. The other buttons draw themselves over this area.
 */
open class RectButton(x: Float, y: Float, width: Float, height: Float) : Group() {
    private var onPress: () -> Unit = {}
    private var onClick: () -> Unit = {}
    private val listener = object : ClickListener() {
        override fun touchDown(event: InputEvent, x: Float, y: Float, pointer: Int, button: Int): Boolean {
            // Only a touch the ClickListener accepts plays the sound and runs onPress; false
            // leaves it to other actors.
            if (!super.touchDown(event, x, y, pointer, button)) return false
            App.soundButton.play()
            onPress()
            return true
        }

        override fun clicked(event: InputEvent, x: Float, y: Float) {
            onClick()
        }
    }

    /**
     * The visual press lasts briefly after a tap, so quick taps still show the down image.
     */
    protected val isPressed get() = listener.isVisualPressed

    init {
        // Without a transform the batch stays in parent coordinates, so drawing at x, y lands on
        // the button.
        isTransform = false
        setBounds(x, y, width, height)
        addListener(listener)
    }

    fun setOnPress(action: () -> Unit) {
        onPress = action
    }

    fun setOnClick(action: () -> Unit) {
        onClick = action
    }

    /**
     * Detaches from the parent; true only if it had one.
     */
    open fun update() = remove()
}
