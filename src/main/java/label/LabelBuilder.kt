package label

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.BitmapFont
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator
import game.screen.App
import gameui.TextKey

/**
 * Makes the game's fonts from the font file and characters that the FONT texts name; after
 * useBorder() the fonts get a dark border. finish() releases the font file.
 */
class LabelBuilder {
    private val generator = FreeTypeFontGenerator(Gdx.files.internal(App.controller.text(TextKey.FONT)))
    private val parameter = FreeTypeFontGenerator.FreeTypeFontParameter().apply {
        // Glyphs are made only for these characters; any other character has none.
        characters = App.controller.text(TextKey.FONT_LETTERS) +
            App.controller.text(TextKey.FONT_NUMBERS) + App.controller.text(TextKey.FONT_SYMBOLS)
    }

    fun useBorder() {
        // The border stays on the shared parameter, so every later font gets it.
        parameter.borderWidth = 2f
        parameter.borderColor = Color.BLACK
    }

    fun font(size: Int): BitmapFont {
        // The size stays set on the shared parameter until the next call.
        parameter.size = size
        return generator.generateFont(parameter)
    }

    fun finish() {
        // Fonts already made stay usable; font() must not be called after this.
        generator.dispose()
    }
}
