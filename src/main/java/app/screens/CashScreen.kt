package app.screens

import animation.AnimatedRegion
import buttons.ArrowButton
import effects.CashFlyEffect
import game.screen.App
import images.IngotSprite
import panels.Panel
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.utils.Align

class CashScreen : BaseScreen() {
    private val backgroundTexture = App.atlasLoading.findRegion("background")
    private val ingotImage = IngotSprite(
        4.0f,
        App.context.toScreen(32.0f),
        AnimatedRegion(App.atlasUI.findRegion("ingot"), 4, 15.0f)
    )

    private val starImage = ArrowButton(88.0f, App.context.toScreen(34.0f), "star").apply {
        setOnPress { App.controller.requestReview() }
    }

    private val cashLabel = Panel(
        24.0f,
        App.context.toScreen(32.0f),
        48.0f,
        12.0f,
        App.cash.toString(),
        App.label60BorderParams).apply {
        setAlignment(Align.left)
    }

    override fun update(): Boolean {
        // The star is attached and torn down only while the app is not rated, matching layout.
        if (!App.rated) {
            starImage.update()
        }
        ingotImage.update()
        cashLabel.update()
        return super.update()
    }

    override fun layout(group: Group, groupHD: Group) {
        super.layout(group, groupHD)
        if (!App.rated) {
            starImage.addTo(group)
        }
        ingotImage.addTo(group)
        cashLabel.addTo(groupHD)
    }

    /**
     * Saves the rated flag and flushes before update() runs on the star button, so the choice persists
     * even if the app closes right after.
     */
    fun onRated() {
        App.rated = true
        App.preferences.putBoolean("IS_RATED", true)
        App.preferences.flush()
        starImage.update()
    }

    fun onCashAdded(amount: Int) {
        // The fly effect starts before the cash total and label change.
        CashFlyEffect(cashLabel, amount).addTo(group)
        App.cash += amount
        // Saves and flushes each time, so added cash is kept across restarts.
        App.preferences.putInteger("CASH", App.cash)
        App.preferences.flush()
        cashLabel.setText(App.cash.toString())
    }

    override fun draw(batch: Batch, delta: Float) {
        batch.draw(backgroundTexture, 0.0f, 0.0f)
    }
}
