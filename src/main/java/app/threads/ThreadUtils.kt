package app.threads

/**
 * Thread checks of the banner controller.
 */
internal object ThreadUtils {

    fun isMainThread(): Boolean = ads.interstitial.isMainThread()
}
