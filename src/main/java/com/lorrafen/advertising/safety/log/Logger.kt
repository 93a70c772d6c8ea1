package com.lorrafen.advertising.safety.log

import ads.easyads.EasyAdsModule

/**
 * The ad-safety screens' log, reached as `Logger.log`; it writes to the ads module's logger, so
 * AdsInit's "logs" switches it on and off with the rest of the ads logs.
 */
object Logger {

    val log = Log

    object Log {
        fun warn(message: String) = EasyAdsModule.logw { message }
    }
}
