/*
 * Boots the game under Robolectric and steps frames until the running AndroidGame's screen is a
 * Player. It then prints the topmost BaseScreen on layerA and every label text found under layerB.
 */
package com.veltetec.minecraft.girlfriend

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.scenes.scene2d.ui.Label
import core.AndroidGame
import game.screen.App
import game.screen.Player
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start (README): Robolectric hosts AndroidLauncher, frames run until the first screen shows, which is printed. */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val host = GdxHost(AndroidLauncher::class.java)
        // Each host.frame() advances one frame, and the condition reads the listener's current
        // screen again on every pass.
        while ((Gdx.app.applicationListener as AndroidGame).screen !is Player) host.frame()
        val screen = App.mainScreen.layerA.children.filterIsInstance<app.screens.BaseScreen>().last()
        println("First screen: ${screen.javaClass.simpleName}")
        // Walks groups depth-first, so labels nested at any depth are found in child order.
        fun texts(group: Group): List<String> = group.children.flatMap {
            if (it is Label) listOf(it.text.toString()) else if (it is Group) texts(it) else emptyList()
        }
        texts(App.mainScreen.layerB).forEach { println("  shows: ${it.replace('\n', ' ')}") }
    }
}
