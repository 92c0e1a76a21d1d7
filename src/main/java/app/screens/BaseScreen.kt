package app.screens

import game.screen.App
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.Group

abstract class BaseScreen : Actor() {
    lateinit var group: Group
    lateinit var groupHD: Group

    open fun layout(group: Group, groupHD: Group) {
        this.group = group
        this.groupHD = groupHD
        group.addActor(this)
    }

    /**
     * The target is attached to this screen's groups before update() runs on this screen, so both
     * groups stay set when the old screen is taken down.
     */
    fun moveTo(view: BaseScreen) {
        view.layout(group, groupHD)
        update()
    }

    /** Takes the screen off its groups; each screen first takes its widgets off. */
    open fun update() = remove()

    /**
     * Defers the switch through the controller instead of switching inside the caller, such as a
     * button handler.
     */
    fun setScreen(view: BaseScreen) {
        App.controller.showInterstitialThen {
            moveTo(view)
        }
    }
}
