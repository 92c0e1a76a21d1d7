package app.screens

import buttons.ChoiceButton
import buttons.TextButton
import game.screen.App
import gameui.TextKey
import images.IconLabel
import panels.Panel
import w1.e_2

class MainMenuScreen2 : BaseScreen() {
    /**
     * The received amount is fixed at 10 by formatReceiveText.
     */
    private val receiveButton: ChoiceButton = ChoiceButton(18.0f, 60.0f, formatReceiveText()).apply {
        m1(IconLabel(24.0f, 4.5f, "icon_ingot"))
        l1 { openAdsScreen() }
    }
    private val shopButton: TextButton = TextButton(18.0f, 32.0f, App.shared.controller.o(TextKey.SHOP)).apply {
        k1 { showRewardedAd() }
    }
    private val backButton: TextButton = TextButton(18.0f, 4.0f, App.shared.controller.o(TextKey.BACK)).apply {
        k1 { openMainMenu() }
    }
    private val infoPanel: Panel = Panel(4.0f, 82.0f, 100.0f, 64.0f, formatNotEnoughText(), App.shared.label30BorderParams)

    private fun showRewardedAd() {
        val app = App.shared
        if (app.isAdEnabled) {
            postMoveTo(app.mainScreen.r())
        }
    }

    private fun openMainMenu() {
        postMoveTo(App.shared.mainScreen.n())
    }

    fun refresh() {
        val app = App.shared
        // Shows the refresh and ads-failed texts in place of the usual labels, then calls
        // o1(false) on the receive button.
        updateLabels(app.controller.o(TextKey.REFRESH), app.controller.o(TextKey.ADS_FAILED))
        receiveButton.o1(false)
    }

    fun refreshLabels() {
        updateLabels(formatReceiveText(), formatNotEnoughText())
    }

    /**
     * Calls c0(true) on the receive button, undoing the c0(false) that showLoading applies.
     */
    private fun updateLabels(buttonText: String, infoText: String) {
        receiveButton.c0(true)
        receiveButton.p1(buttonText)
        infoPanel.p0(infoText)
    }

    private fun formatReceiveText(): String {
        return String.format(App.shared.controller.o(TextKey.RECEIVE), 10)
    }

    private fun formatNotEnoughText(): String {
        val app = App.shared
        // The shown amount is maxProgress minus cash, e.g. 100 - 30 = 70; it is negative when cash
        // exceeds maxProgress.
        return String.format(app.controller.o(TextKey.NOT_ENOUGH), app.maxProgress - app.cash)
    }

    private fun openAdsScreen() {
        App.shared.controller.F()
    }

    fun showLoading() {
        receiveButton.c0(false)
        infoPanel.p0(App.shared.controller.o(TextKey.ADS_LOADING))
    }

    override fun S(): Boolean {
        receiveButton.S()
        shopButton.S()
        backButton.S()
        infoPanel.S()
        return super.S()
    }

    /**
     * Children join the same groups as the screen, and the panel joins only groupHD; labels are
     * rebuilt on every attach so they show the current cash.
     */
    override fun attachTo(group: e_2, groupHD: e_2) {
        super.attachTo(group, groupHD)
        receiveButton.n1(group, groupHD)
        shopButton.n1(group, groupHD)
        backButton.n1(group, groupHD)
        infoPanel.u0(groupHD)
        refreshLabels()
    }
}
