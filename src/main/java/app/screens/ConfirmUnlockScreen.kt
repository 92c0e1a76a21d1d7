/*
 * Asks the player to confirm spending App.unlockPrice on the selected mod. Yes stores a "MOD_<n>"
 * preference flag, deducts the price through the profile, moves to the play screen and exports the
 * game file; No only returns to the play screen. The dialog message is built in layout from the
 * mod's description and price, so App.selectedMod and App.unlockPrice must be set before this
 * screen is laid out.
 */
package app.screens

import buttons.TextButton
import game.screen.App
import gameui.TextKey
import panels.Panel
import com.badlogic.gdx.scenes.scene2d.Group

class ConfirmUnlockScreen : BaseScreen() {
    private val yesButton: TextButton
    private val noButton: TextButton
    private val dialog: Panel
    private var message: String

    init {
        yesButton = TextButton(18f, 32f, App.controller.text(TextKey.YES))
        noButton = TextButton(18f, 4f, App.controller.text(TextKey.NO))

        dialog = Panel(4f, 72f, 100f, 60f, "", App.label30BorderParams)
        message = ""

        yesButton.setOnPress { unlockMod() }
        noButton.setOnPress { goBack() }
    }

    private fun goBack() {
        setScreen(App.mainScreen.play)
    }

    private fun install() {
        App.controller.exportGameFile()
    }

    private fun unlockMod() {
        App.preferences.putBoolean("MOD_" + App.selectedMod, true)
        // The price is passed as a negative amount, so onCashAdded is also the path for deducting
        // cash.
        App.mainScreen.profile.onCashAdded(-App.unlockPrice)

        moveTo(App.mainScreen.play)
        install()
    }

    override fun update(): Boolean {
        yesButton.update()
        noButton.update()
        dialog.update()

        return super.update()
    }

    override fun layout(group: Group, groupHD: Group) {
        super.layout(group, groupHD)

        yesButton.addTo(group, groupHD)
        noButton.addTo(group, groupHD)
        dialog.addTo(groupHD)

        // App.selectedMod is one-based, so mod 1 reads index 0 of App.mods.
        val mod = App.mods[App.selectedMod - 1]

        message = String.format(
            App.controller.text(TextKey.TO_UNLOCK),
            mod.description, App.unlockPrice
        )

        dialog.setText(message)
    }
}
