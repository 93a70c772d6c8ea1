package ads.log

import app.logging2.LogcatLogger

/**
 * The ads module's logger, like the other modules' LogcatLogger objects.
 */
object AdsLog : LogcatLogger("AdsModule", "com.lorrafen.ads")
