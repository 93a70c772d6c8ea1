/*
 * Logcat logger for the ads code, tagged EasyAdsSilent, visible only inside this module.
 */
package ads.easyads

import app.logging2.LogcatLogger

internal object EasyAdsSilentModule : LogcatLogger("EasyAdsSilent", "com.example.ads")
