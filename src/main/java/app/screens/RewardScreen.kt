/*
 * Offers a rewarded ad for ingots, with buttons to the shop and back to the play screen. layout
 * adds the widgets to group and groupHD, then calls refreshLabels so the texts match the current
 * cash. showLoading hides the receive button and shows the loading text. refresh or refreshLabels
 * makes it visible again through updateLabels. update takes each widget off before removing the
 * screen itself.
 */
package app.screens

import buttons.ChoiceButton
import buttons.TextButton
import game.screen.App
import gameui.TextKey
import images.IconLabel
import panels.Panel
import com.badlogic.gdx.scenes.scene2d.Group

class RewardScreen : BaseScreen() {
    private val receiveButton: ChoiceButton = ChoiceButton(18.0f, 60.0f, formatReceiveText()).apply {
        setIcon(IconLabel(24.0f, 4.5f, "icon_ingot"))
        setOnPress { showRewardedAd() }
    }
    private val shopButton: TextButton = TextButton(18.0f, 32.0f, App.controller.text(TextKey.SHOP)).apply {
        setOnClick { openShop() }
    }
    private val backButton: TextButton = TextButton(18.0f, 4.0f, App.controller.text(TextKey.BACK)).apply {
        setOnClick { openMainMenu() }
    }
    /**
     * This text uses the cash at construction time; refreshLabels recomputes it on every layout.
     */
    private val infoPanel: Panel = Panel(4.0f, 82.0f, 100.0f, 64.0f, formatNotEnoughText(), App.label30BorderParams)

    private fun openShop() {
        // When ads are disabled the shop click does nothing.
        if (App.adEnabled) {
            setScreen(App.mainScreen.shopScreen)
        }
    }

    private fun openMainMenu() {
        setScreen(App.mainScreen.play)
    }

    fun refresh() {
        // Shows the refresh and ads-failed texts in place of the usual labels, then
        // hides the ingot icon on the receive button.
        updateLabels(App.controller.text(TextKey.REFRESH), App.controller.text(TextKey.ADS_FAILED))
        receiveButton.setSubtextVisible(false)
    }

    fun refreshLabels() {
        updateLabels(formatReceiveText(), formatNotEnoughText())
    }

    /**
     * Shows the receive button again, undoing the hiding that showLoading applies.
     */
    private fun updateLabels(buttonText: String, infoText: String) {
        receiveButton.isVisible = true
        receiveButton.setSubtext(buttonText)
        infoPanel.setText(infoText)
    }

    private fun formatReceiveText(): String {
        return String.format(App.controller.text(TextKey.RECEIVE), 10)
    }

    private fun formatNotEnoughText(): String {
        // The shown amount is unlockPrice minus cash, e.g. 100 - 30 = 70; it is negative when cash
        // exceeds unlockPrice.
        return String.format(App.controller.text(TextKey.NOT_ENOUGH), App.unlockPrice - App.cash)
    }

    private fun showRewardedAd() {
        App.controller.showRewardedAd()
    }

    fun showLoading() {
        // The button stays hidden until updateLabels runs through refresh, refreshLabels or
        // another layout.
        receiveButton.isVisible = false
        infoPanel.setText(App.controller.text(TextKey.ADS_LOADING))
    }

    override fun update(): Boolean {
        receiveButton.update()
        shopButton.update()
        backButton.update()
        infoPanel.update()
        return super.update()
    }

    override fun layout(group: Group, groupHD: Group) {
        super.layout(group, groupHD)
        receiveButton.addTo(group, groupHD)
        shopButton.addTo(group, groupHD)
        backButton.addTo(group, groupHD)
        infoPanel.addTo(groupHD)
        // Running last also undoes a hiding left by showLoading on an earlier showing.
        refreshLabels()
    }
}
