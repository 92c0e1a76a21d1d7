package game.screen

import app.screens.CashScreen
import app.screens.ChestView
import app.screens.ConfirmUnlockScreen
import app.screens.HelpView
import app.screens.MainMenuScreen
import app.screens.MainMenuView
import app.screens.ModsView
import app.screens.MoreAppsView
import app.screens.PurchaseScreen
import app.screens.RewardScreen
import app.screens.SkinSelectorScreen

/**
 * The main screen after loading: it holds the cash bar and every screen, and attaches the chest
 * on the first launch, the main menu otherwise.
 */
class Player : BaseScreen(App.context) {
    val profile = CashScreen()
    val mainMenu = MainMenuView()
    val mods = ModsView()
    val help = HelpView()
    val more = MoreAppsView()
    val play = MainMenuScreen()
    val info = SkinSelectorScreen()
    val confirm = ConfirmUnlockScreen()
    val rewardScreen = RewardScreen()
    val shopScreen = PurchaseScreen()
    val chest = ChestView()

    init {
        // The cash bar joins the groups first, so the screen added next draws above it.
        profile.layout(layerA, layerB)
        (if (App.firstLaunch) chest else mainMenu).layout(layerA, layerB)
    }

    override fun show() {
        bindBatch()
    }
}
