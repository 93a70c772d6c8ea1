package app.ads.rewarded2

import ads.easyads.EasyAdsModule as AdsLog

/**
 * Reads the message and then swallows the throwable; nothing is rethrown.
 */
public object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val log = AdsLog
        error.message
        // only the logger instance is touched here
        log.javaClass
    }
}
