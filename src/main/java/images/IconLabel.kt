package images

import game.screen.App

/** A small icon from the ui atlas, placed relative to the button that holds it. */
class IconLabel(x: Float, y: Float, image: String) : Image(x, y, App.atlasUI.findRegion(image))
