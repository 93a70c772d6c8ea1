/*
 * Single shared LogcatLogger instance, built with two fixed string arguments.
 */
package ads.analytics2

import app.logging2.LogcatLogger

object AdsAnalytics : LogcatLogger("AdsAnalytics", "com.example.ads.analytics")
