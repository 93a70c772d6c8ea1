/*
 * Contract for load-side analytics of rewarded ads. It joins the analytics listener and the event
 * sender with report calls for failure, request, cached, needed and reward events.
 */
package app.ads.rewarded

import valvabex.AdAnalyticsListener
import ads.impression.AdImpression
import ads.impression.ImpressionId
import app.analytics4.EventSender

interface RewardedEvents : AdAnalyticsListener, EventSender {

      fun reportFailed(impressionId: ImpressionId)

      fun reportRequest(impressionId: ImpressionId)

      fun reportCached(impressionData: AdImpression)

      fun reportNeeded(placement: String)

      fun reportLanviTecCached(impressionData: AdImpression)

      fun reportReward(reward: Int)
}
