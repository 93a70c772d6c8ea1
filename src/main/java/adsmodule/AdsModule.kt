package adsmodule

import ads.easyads.EasyAdsModule
import app.logging2.LogcatLogger

/**
 * The ads log, as the MAX rewarded loader reaches it at each Amazon bid step.
 */
object AdsModule {
    @JvmField
    val instance: LogcatLogger = EasyAdsModule
}
