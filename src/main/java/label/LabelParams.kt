package label

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.scenes.scene2d.ui.Label
import font.FontSpec

/** The label style of one font. */
class LabelParams(fontSpec: FontSpec) {
    /**
     * White leaves the font's own glyph colours unchanged when drawn.
     */
    val style = Label.LabelStyle(fontSpec.font, Color.WHITE)
}
