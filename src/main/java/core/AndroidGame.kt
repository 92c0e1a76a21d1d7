package core

import com.badlogic.gdx.Game
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.utils.viewport.ExtendViewport
import game.screen.App

/**
 * The libGDX game that the launcher hands to libGDX. The world is 108 units wide and at least
 * 192 high; the HD group, where texts go, shows the same world at HD times the resolution.
 */
class AndroidGame(private val controller: AndroidController) : Game() {
    private val primaryViewport = ExtendViewport(WIDTH, HEIGHT, OrthographicCamera())
    /**
     * The same world at HD times the size, e.g. 1080 by 1920, gives texts finer coordinates.
     */
    private val secondaryViewport = ExtendViewport(WIDTH * HD, HEIGHT * HD, OrthographicCamera())

    fun controller() = controller
    fun primaryViewport() = primaryViewport
    fun secondaryViewport() = secondaryViewport
    fun primaryCamera() = primaryViewport.camera
    fun secondaryCamera() = secondaryViewport.camera

    /** The y that lies the given distance below the top of the world. */
    fun toScreen(distanceFromTop: Float) = primaryViewport.worldHeight - distanceFromTop

    override fun create() {
        // App receives this game, whose viewports already exist for it to use.
        setScreen(App(this))
    }

    override fun resize(width: Int, height: Int) {
        // true centres each camera, keeping the world origin at the bottom left.
        primaryViewport.update(width, height, true)
        secondaryViewport.update(width, height, true)
        // Both viewports update before super, so the screen sees current world sizes.
        super.resize(width, height)
    }

    companion object {
        const val WIDTH = 108f
        const val HEIGHT = 192f
        /** How many HD units make one world unit. */
        const val HD = 10f
    }
}
