/*
 * Declares the interstitial loading and demand reports (request, failure, caching, need, limiting,
 * failed need) plus a count hook, merged with the AdAnalyticsListener and EventSender contracts.
 */
package ads.analytics

import valvabex.AdAnalyticsListener
import app.analytics4.EventSender
import ads.impression.AdImpression
import ads.impression.ImpressionId

interface InterstitialEventTracker : AdAnalyticsListener, EventSender {

    fun reportFailed(impressionId: ImpressionId)

    fun reportRequest(impressionId: ImpressionId)

    fun reportCached(impressionData: AdImpression)

    fun reportNeeded(placement: String)

    fun reportLimited(placement: String, reason: String, duration: Long?)

    fun reportCount(count: Int)

    fun reportNeededFailed(placement: String, issue: String)
}
