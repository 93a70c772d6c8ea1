package ads.postbidlog

import app.logging2.LogcatLogger

/**
 * The post-bid adapters' logger.
 */
object PostBidLog : LogcatLogger("PostBid", "com.lorrafen.ads.postbid")
