package com.veltetec.minecraft.girlfriend

import android.os.Looper
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.backends.android.AndroidApplication
import com.badlogic.gdx.backends.android.AndroidGraphics
import gpu.GpuStandIn
import javax.microedition.khronos.opengles.GL10
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs an AndroidApplication under Robolectric and plays the GL thread's part on the GPU
 * stand-in: surface created, surface changed to a 1080 x 1920 portrait screen, then frames.
 */
class GdxHost<T : AndroidApplication>(cls: Class<T>) {
    /**
     * setup() takes the activity through create, start, resume and visible, so AndroidLauncher's
     * own create work has run before the GL calls below.
     */
    val controller: ActivityController<T> = Robolectric.buildActivity(cls).setup()
    val activity: T = controller.get()
    private val gl = GpuStandIn.create()
    private val graphics = activity.getGraphics() as AndroidGraphics

    init {
        graphics.setGL20(gl)
        graphics.onSurfaceCreated(gl as GL10, null)
        // Width comes first, so 1080 x 1920 is portrait.
        graphics.onSurfaceChanged(gl, 1080, 1920)
    }

    /** Runs the main looper's due work (posted work, Dispatchers.Main coroutines), then one frame. */
    fun frame() {
        // Without idling, work posted to the main looper never runs and the screen never advances.
        shadowOf(Looper.getMainLooper()).idle()
        graphics.onDrawFrame(gl as GL10)
    }

    fun frames(n: Int) = repeat(n) { frame() }

    /** A finger down and up at pixel (xPx, yPx), y down, one frame after each. */
    fun tap(xPx: Int, yPx: Int) {
        // Pointer 0 and button 0. Each touch gets its own frame, so down and up are never handled
        // in the same frame.
        Gdx.input.inputProcessor.touchDown(xPx, yPx, 0, 0)
        frame()
        Gdx.input.inputProcessor.touchUp(xPx, yPx, 0, 0)
        frame()
    }
}
