/*
 * Store screen whose arrow buttons cycle between two offers. Count 1 shows the ingot text and
 * count 2 shows the ads-removal text, and Buy sends the matching PurchaseOption to
 * App.controller.purchase. showThanks hides the arrows and the Buy button and shows a thank-you
 * message; nothing in this class makes them visible again. layout re-applies the current count, so
 * returning to the screen keeps the last selected offer.
 */
package app.screens

import buttons.ArrowButton
import buttons.TextButton
import game.screen.App
import gameui.PurchaseOption
import gameui.TextKey
import images.Image
import panels.Panel
import com.badlogic.gdx.scenes.scene2d.Group

class PurchaseScreen : BaseScreen() {
    private val icon: Image
    private val leftArrow: ArrowButton
    private val rightArrow: ArrowButton
    private val buyButton: TextButton
    private val backButton: TextButton
    private val dialog: Panel
    private var count: Int
    /**
     * This is the highest option number; updateCount keeps count within 1..maxCount.
     */
    private val maxCount = 2

    init {
        icon = Image(8f, 60f, App.atlasUI.findRegion("description"))
        leftArrow = ArrowButton(2f, 62f, "button_circle_left")
        rightArrow = ArrowButton(86f, 62f, "button_circle_right")
        buyButton = TextButton(18f, 32f, App.controller.text(TextKey.BUY))
        backButton = TextButton(18f, 4f, App.controller.text(TextKey.BACK))

        dialog = Panel(12f, 68f, 84f, 48f, App.controller.text(TextKey.PURCHASE_INGOTS), App.label30Params)
        count = 1
        dialog.pages = 4

        leftArrow.setOnClick { updateCount { it - 1 } }
        rightArrow.setOnClick { updateCount { it + 1 } }
        buyButton.setOnClick { purchase() }
        backButton.setOnPress { openBack() }
    }

    private fun openBack() {
        setScreen(App.mainScreen.rewardScreen)
    }

    private fun purchase() {
        // Any count other than 1 maps to REMOVE_ADS.
        val option = if (count == 1) PurchaseOption.INGOTS else PurchaseOption.REMOVE_ADS

        App.controller.purchase(option)
    }

    fun showThanks() {
        leftArrow.setVisible(false)
        rightArrow.setVisible(false)
        buyButton.setVisible(false)

        dialog.setText(App.controller.text(TextKey.PURCHASE_THANKS))
    }

    private fun updateCount(update: (Int) -> Int) {
        // For example, from count 1 the left arrow gives 0, which wraps to 2; from count 2 the
        // right arrow gives 3, which wraps to 1.
        count = update(count)
        // Wraps around between the first and the last option
        count = if (count < 1) maxCount else if (count > maxCount) 1 else count

        // The panel text must follow every count change, or Buy would buy a different offer than
        // the one shown.
        if (count == 1) {
            dialog.setText(App.controller.text(TextKey.PURCHASE_INGOTS))
        } else {
            dialog.setText(App.controller.text(TextKey.PURCHASE_DISABLE))
        }
    }

    override fun update(): Boolean {
        icon.update()
        leftArrow.update()
        rightArrow.update()
        buyButton.update()
        backButton.update()
        dialog.update()

        return super.update()
    }

    override fun layout(group: Group, groupHD: Group) {
        super.layout(group, groupHD)

        icon.addTo(group)
        leftArrow.addTo(group)
        rightArrow.addTo(group)
        buyButton.addTo(group, groupHD)
        backButton.addTo(group, groupHD)
        dialog.addTo(groupHD)

        // The identity update leaves count as it is and only refreshes the panel text to match it.
        updateCount { it }
    }
}
