package game.screen

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Input
import com.badlogic.gdx.ScreenAdapter
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.scenes.scene2d.Stage
import core.AndroidGame

/**
 * Holds two stages drawn in a fixed order, each with its own camera, viewport and root group, so
 * layerB always draws over layerA.
 */
abstract class BaseScreen(context: AndroidGame) : ScreenAdapter() {
    private val stageA: Stage = Stage()
    private val stageB: Stage = Stage()
    val layerA: Group = Group()
    val layerB: Group = Group()

    init {
        // Batches
        stageA.batch.projectionMatrix = context.primaryCamera().combined
        stageB.batch.projectionMatrix = context.secondaryCamera().combined
        stageA.viewport = context.primaryViewport()
        stageB.viewport = context.secondaryViewport()

        // Assign layers
        stageA.addActor(layerA)
        stageB.addActor(layerB)

        // Catch the back key
        Gdx.input.setCatchKey(Input.Keys.BACK, true)
    }

    /**
     * Runs act then draw on the stage; the calls stay in this order.
     */
    private fun Stage.flushBatch() {
        act()
        draw()
    }

    override fun render(delta: Float) {
        try {
            // Only the color buffer is cleared each frame, before either stage draws.
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT)
            stageA.flushBatch()
            stageB.flushBatch()
        } catch (exception: Exception) {
            App.controller.logException(exception)
        }
    }

    override fun dispose() {
        stageA.dispose()
        stageB.dispose()
    }

    fun bindBatch() {
        // Only stageA receives input; actors added to layerB get no input events.
        Gdx.input.setInputProcessor(stageA)
    }
}
