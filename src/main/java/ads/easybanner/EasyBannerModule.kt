package ads.easybanner

import app.logging2.LogcatLogger

/**
 * A single shared logger object serves all banner logging.
 */
internal object EasyBannerModule : LogcatLogger("EasyBanner", "com.example.ads.banner") {

    /** The MAX banner loader reaches the logger as its instance. */
    val instance: EasyBannerModule
        get() = this

    /** Logs [message] at debug level, as the banner cycles log their tags. */
    fun d(message: String) = d { message }
}
