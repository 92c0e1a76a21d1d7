package core

import gameui.PurchaseOption
import gameui.TextKey

/**
 * What the game asks of the Android activity that hosts it: texts, toasts, coroutines, ads,
 * billing, review, analytics and the export of a mod file. AndroidLauncher implements it.
 */
interface AndroidController {
    val hasSecondRewardedAd: Boolean
    val shouldSkipAds: Boolean
    fun initAnalytics()
    fun initConsent()
    fun initBilling()
    fun requestStoragePermissionAsync()
    /**
     * The lambda may suspend; runAsync gives no result back to the caller.
     */
    fun runAsync(lambda: suspend () -> Unit)
    /**
     * The delay is in milliseconds before the lambda starts.
     */
    fun runAfterDelay(delayMillis: Long, lambda: suspend () -> Unit)
    fun showInterstitialThen(switch: () -> Unit)
    fun showRewardedAd()
    fun showSecondRewardedAd()
    fun showToast(res: TextKey)
    /**
     * Returns the text for key; some texts are format strings that callers fill in.
     */
    fun text(key: TextKey): String
    fun requestReview()
    fun purchase(product: PurchaseOption)
    fun exportGameFile()
    fun logGooglePlayEvent(app: Int)
    fun logException(exception: Exception)
}
