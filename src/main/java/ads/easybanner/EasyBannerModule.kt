package ads.easybanner

import app.logging2.LogcatLogger

/**
 * A single shared logger object serves all banner logging.
 */
internal object EasyBannerModule : LogcatLogger("EasyBanner", "com.example.ads.banner") {

    /** The MAX banner loader reaches the logger as its instance. */
    val instance: EasyBannerModule
        get() = this
}
