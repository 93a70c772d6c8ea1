/*
 * Records, for one impression and ad type, the list of network attempts made for it.
 */
package ads.waterfall

import ads.impression.ImpressionId
import app.ads3.AdUnitType

data class WaterfallInfo(
    val impressionId: ImpressionId,
    val adType: AdUnitType,
    val networkAttempts: List<WaterfallNetworkAttempt>
)
