package app.screens

import anim.AnimatedRegion
import buttons.ArrowButton
import effects.CashFlyEffect
import game.screen.App
import images.IngotSprite
import panels.Panel
import q1.a_2
import w1.e_2

class CashScreen : BaseScreen() {
    private val backgroundTexture = App.shared.atlasLoading.b("background")
    private val ingotImage = IngotSprite(
        4.0f,
        App.shared.context.e(32.0f),
        AnimatedRegion(App.shared.atlasUI.b("ingot"), 4, 15.0f)
    )

    private val starImage = ArrowButton(88.0f, App.shared.context.e(34.0f), "star").apply {
        l1 { App.shared.controller.e() }
    }

    private val cashLabel = Panel(
        24.0f,
        App.shared.context.e(32.0f),
        48.0f,
        12.0f,
        App.shared.cash.toString(),
        App.shared.label60BorderParams).apply {
        m0(8)
    }

    override fun S(): Boolean {
        // The star is attached and torn down only while the app is not rated, matching attachTo.
        if (!App.shared.isRated) {
            starImage.S()
        }
        ingotImage.S()
        cashLabel.S()
        return super.S()
    }

    override fun attachTo(group: e_2, groupHD: e_2) {
        super.attachTo(group, groupHD)
        if (!App.shared.isRated) {
            starImage.h1(group)
        }
        ingotImage.l0(group)
        cashLabel.u0(groupHD)
    }

    /**
     * Saves the rated flag and flushes before S() runs on the star button, so the choice persists
     * even if the app closes right after.
     */
    fun onRated() {
        App.shared.isRated = true
        App.shared.preferences.putBoolean("IS_RATED", true)
        App.shared.preferences.flush()
        starImage.S()
    }

    fun onCashAdded(amount: Int) {
        // The fly effect starts before the cash total and label change.
        CashFlyEffect(cashLabel, amount).l0(group)
        App.shared.cash += amount
        // Saves and flushes each time, so added cash is kept across restarts.
        App.shared.preferences.b("CASH", App.shared.cash)
        App.shared.preferences.flush()
        cashLabel.q0(App.shared.cash)
    }

    override fun r(batch: a_2, delta: Float) {
        batch.s(backgroundTexture, 0.0f, 0.0f)
    }
}
