/*
 * Sends analytics events and revenue to an EtsTrackerSetup that is built lazily on flush; each
 * forwarded event is copied into a Bundle, wrapped as an EtsEvent, registered with the tracker's
 * event controller and then reported to the listener.
 */
package app.analytics

import analytics.controller.SendEventAction
import android.content.Context
import android.os.Bundle
import app.analytics6.AnalyticsProvider
import app.analytics6.AnalyticsTracker
import app.identity.AppIdentityProvider
import app.state.EtsEvent
import com.lorrafen.analytics.event.Event
import events.EventInfo
import events.RevenueEvent

/**
 * [EtsTrackerSetup] init wrapper.
 *
 * @param context Application context.
 * @param eventListener [SendEventAction]
 * invoked after an event was passed to the tracker.
 */
internal class EtsAnalyticsModule(
    private val context: Context,
    private val eventListener: SendEventAction?,
) : AnalyticsTracker(AnalyticsProvider.ETS, false) {

    /**
     * Set by the first flush and cleared by markUnavailable; a later flush does not set it again.
     */
    private var active = false
    private lateinit var tracker: EtsTrackerSetup

    override suspend fun deleteAnalyticsData(context: Context) = Unit

    override fun isAvailable(): Boolean = active

    /**
     * flush must run before track or trackRevenue, because reading the uninitialized lateinit
     * tracker throws; later calls do nothing.
     */
    override fun flush() {
        if (!::tracker.isInitialized) {
            tracker = EtsTrackerSetup(
                context = context,
                appId = AppIdentityProvider.getInstance().getAppId()
            )
            active = true
            initSignal.onSuccess(Unit)
        }
    }

    override fun track(event: Event, eventInfo: EventInfo) {
        val data = Bundle().apply {
            putAll(event.data)
        }

        val etsEvent = EtsEvent(event.name, data, event.timestamp, eventInfo.isImmediate())
        tracker.eventController.registerEvent(etsEvent)
        eventListener?.invoke(event)
    }

    override fun trackRevenue(revenue: RevenueEvent, eventInfo: EventInfo) {
        // Only revenue of type 1 is forwarded; other types are dropped without notifying the
        // listener.
        if (revenue.getType() == 1) {
            val data = Bundle().apply {
                putAll(revenue.data)
                // value and currency are written after the event data, so they replace any
                // same-named keys from it.
                putDouble("value", revenue.getRevenue())
                putString("currency", revenue.getCurrency())
            }

            val etsEvent = EtsEvent(revenue.name, data, revenue.timestamp, eventInfo.isImmediate())
            tracker.eventController.registerEvent(etsEvent)
            eventListener?.invoke(revenue)
        }
    }

    override fun markUnavailable() {
        active = false
    }
}
