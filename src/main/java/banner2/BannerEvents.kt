package banner2

import valvabex.AdAnalyticsListener

import app.analytics4.EventSender

/**
 * Banner lifecycle callbacks added on top of the ad-analytics listener and event-sending
 * contracts.
 */
interface BannerEvents: AdAnalyticsListener, EventSender {

    fun logNeeded(placement: String)
    
    
    fun logCreate()

    fun logAdUnit()
    
    fun logDestroy()
}
