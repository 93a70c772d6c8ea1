package banner2

import valvabex.AdAnalyticsListener

import ads.impression.AdImpression
import ads.impression.ImpressionId

import ads.banner2.BannerTypeEventEnricher

import app.analytics4.EventSender

/**
 * Request-side banner callbacks. A request and its failure are identified by an ImpressionId,
 * while a completed load carries the impression and a banner-type enricher.
 */
interface BannerRequestEvents: AdAnalyticsListener, EventSender  {

    fun logRequest(impressionId: ImpressionId)
    
    fun logFailed(impressionId: ImpressionId)

    fun logLoaded(impressionData: AdImpression, bannerInfo: BannerTypeEventEnricher)
}
