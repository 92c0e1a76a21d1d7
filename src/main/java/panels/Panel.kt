package panels

import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.scenes.scene2d.ui.Label
import com.badlogic.gdx.utils.Align
import core.AndroidGame.Companion.HD
import label.LabelParams

/** A block of wrapped text in the HD group; position and size are given in world units. */
class Panel(x: Float, y: Float, width: Float, height: Float, text: String, style: LabelParams) :
    Label(text, style.style) {
    /** How many pages of text the screen that owns the panel steps through. */
    var pages = 1

    init {
        // Bounds are scaled by HD, e.g. width 100 becomes 1000 HD units.
        setBounds(x * HD, y * HD, width * HD, height * HD)
        // Wrapping breaks lines at the width set above.
        wrap = true
        setAlignment(Align.center)
    }

    fun addTo(groupHD: Group) {
        groupHD.addActor(this)
    }

    fun update() = remove()
}
