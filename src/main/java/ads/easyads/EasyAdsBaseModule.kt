/*
 * Logcat logger for the ads code, tagged EasyAdsBase, visible only inside this module.
 */
package ads.easyads

import app.logging2.LogcatLogger

internal object EasyAdsBaseModule : LogcatLogger("EasyAdsBase", "com.example.ads")
