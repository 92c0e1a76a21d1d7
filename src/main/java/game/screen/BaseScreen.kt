package game.screen

import com.badlogic.gdx.Gdx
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
    private val batchA: Stage = Stage()
    private val batchB: Stage = Stage()
    val layerA: Group = Group()
    val layerB: Group = Group()

    init {
        // Batches
        batchA.batch.projectionMatrix = context.primaryCamera().combined
        batchB.batch.projectionMatrix = context.secondaryCamera().combined
        batchA.viewport = context.primaryViewport()
        batchB.viewport = context.secondaryViewport()

        // Assign layers
        batchA.addActor(layerA)
        batchB.addActor(layerB)

        // Catch the back key
        Gdx.input.setCatchKey(4, true)
    }

    /**
     * Runs L then D on the stage; the calls stay in this order.
     */
    private fun Stage.flushBatch() {
        act()
        draw()
    }

    override fun render(delta: Float) {
        try {
            // Only the color buffer is cleared each frame, before either stage draws.
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT)
            batchA.flushBatch()
            batchB.flushBatch()
        } catch (exception: Exception) {
            App.controller.logException(exception)
        }
    }

    override fun dispose() {
        batchA.dispose()
        batchB.dispose()
    }

    fun bindBatch() {
        // Only batchA receives input; actors added to layerB get no input events.
        Gdx.input.setInputProcessor(batchA)
    }
}
