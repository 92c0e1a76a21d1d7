package buttons

import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.scenes.scene2d.ui.Label
import com.badlogic.gdx.utils.Align
import core.AndroidGame.Companion.HD
import game.screen.App
import images.IconLabel

/**
 * A button drawn in the world group with its text in the HD group; an icon (such as the ingot
 * beside a price) may sit on it and is shown or hidden with the subtext.
 */
open class TextButton(x: Float, y: Float, text: String, image: String = "button") : RectButton(0f, 0f, 0f, 0f) {
    /**
     * RectButton gets zero bounds: a nonzero position would call positionChanged before label is
     * set.
     */
    private val up = App.atlasUI.findRegion(image)
    private val down = App.atlasUI.findRegion(image + "_pressed")
    private val label = Label(text, App.label34BorderParams.style).apply { setAlignment(Align.center) }
    private var icon: IconLabel? = null

    init {
        // The label exists only now, so the position that moves it is set here.
        setBounds(x, y, up.regionWidth.toFloat(), up.regionHeight.toFloat())
        // The label spans the button in HD units, e.g. a 72-wide button gives 720.
        label.setSize(width * HD, height * HD)
    }

    /**
     * Runs on every move, keeping the HD label over the button at HD times its position.
     */
    override fun positionChanged() {
        label.setPosition(x * HD, y * HD)
    }

    /**
     * The label lives in another group, so hiding the button must hide it too.
     */
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        label.isVisible = visible
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        batch.draw(if (isPressed) down else up, x, y, width, height)
        // super.draw then draws the children, such as the icon, over the button image.
        super.draw(batch, parentAlpha)
    }

    fun setIcon(newIcon: IconLabel) {
        // Only one icon at a time; the previous one is detached first.
        icon?.remove()
        icon = newIcon
        addActor(newIcon)
    }

    fun setSubtext(text: String) {
        label.setText(text)
    }

    fun setSubtextVisible(visible: Boolean) {
        // Toggles only the icon; without one this does nothing.
        icon?.isVisible = visible
    }

    fun addTo(group: Group, groupHD: Group) {
        group.addActor(this)
        groupHD.addActor(label)
    }

    override fun update(): Boolean {
        // The label sits in the HD group, so it needs its own removal.
        label.remove()
        return super.update()
    }
}
