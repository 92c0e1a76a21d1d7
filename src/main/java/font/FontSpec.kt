package font

import label.LabelBuilder

/** A font of the given pixel size, made once by the builder. */
class FontSpec(builder: LabelBuilder, size: Int) {
    /**
     * Generated here with the builder's current settings, including any border.
     */
    val font = builder.font(size)
}
