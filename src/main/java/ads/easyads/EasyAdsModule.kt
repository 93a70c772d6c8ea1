/*
 * Public Logcat logger for the ads code, tagged EasyAds.
 */
package ads.easyads

import app.logging2.LogcatLogger

object EasyAdsModule : LogcatLogger("EasyAds", "com.example.ads")
