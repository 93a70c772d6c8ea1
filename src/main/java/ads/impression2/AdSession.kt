/*
 * Pairs an ad network with a nullable MAX format, whose ad type is derived once at construction,
 * and holds a clock, an analytics store and a zeroed event time.
 */
package ads.impression2

import adutil.DefaultClock
import adutil.adType
import app.analytics6.Analytics
import app.analytics6.AnalyticsStore
import app.ads3.AdType
import com.applovin.mediation.MaxAdFormat
import com.lorrafen.ads.AdNetwork
import util.holder.Clock

class AdSession(val network: AdNetwork, val format: MaxAdFormat?) {

    val adType: AdType = format.adType

    private val eventLogger: Clock = DefaultClock()
    private val analyticsSink: AnalyticsStore = Analytics

    private var lastEventTime: Long = 0L

}
