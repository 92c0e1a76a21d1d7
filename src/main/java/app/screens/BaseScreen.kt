package app.screens

import game.screen.App
import w1.b_2
import w1.e_2

abstract class BaseScreen : b_2() {
    lateinit var group: e_2
    lateinit var groupHD: e_2

    open fun attachTo(group: e_2, groupHD: e_2) {
        this.group = group
        this.groupHD = groupHD
        group.i0(this)
    }

    /**
     * The target is attached to this screen's groups before S() runs on this screen, so both
     * groups stay set when the old screen is taken down.
     */
    fun moveTo(view: BaseScreen) {
        view.attachTo(group, groupHD)
        S()
    }

    /**
     * Defers the switch through the controller instead of switching inside the caller, such as a
     * button handler.
     */
    fun postMoveTo(view: BaseScreen) {
        App.shared.controller.l {
            moveTo(view)
        }
    }
}
