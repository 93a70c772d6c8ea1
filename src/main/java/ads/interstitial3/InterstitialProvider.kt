package ads.interstitial3

import app.logging2.LogcatLogger

/**
 * Logger object for interstitial code, using the tag EasyInter.
 */
internal object InterstitialProvider : LogcatLogger(
    tag = "EasyInter",
    name = "com.lorrafen.ads.interstitial"
) {

    /**
     * Logs a message that is already built.
     */
    fun d(message: String) = d { message }
}
