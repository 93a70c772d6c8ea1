/*
 * Contract for the three ad analytics reports: a waterfall, a shown impression, and the end of a
 * mediator run with its optional impression and issue.
 */
package valvabex

import ads.impression.AdImpression
import ads.impression.ImpressionId
import app.ads3.AdUnitType
import ads.waterfall.WaterfallInfo

interface AdAnalyticsListener {
    fun reportWaterfall(waterfall: WaterfallInfo)
    fun reportImpression(impression: AdImpression)
    fun reportMediatorFinished(
        type: AdUnitType,
        startTimestamp: Long,
        impressionId: ImpressionId,
        impression: AdImpression?,
        issue: String?
    )
}
