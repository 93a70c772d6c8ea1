/*
 * Wraps stored events into AdEvent requests that carry the device adid and app id, and passes them
 * to AdsController.sendEvent. The controller's status code is returned unchanged. When no adid is
 * available, both methods return 1 at once, without logging or contacting the controller.
 */
package ads.controller3

import analytics.ets2.EtsTrackerModule
import analytics.enrich.DefaultDeviceInfoProvider
import analytics.enrich.DeviceInfoProvider
import app.events.db.EventDbo

/**
 * Sends events to the ets server, either all in a single batch request or one by one.
 */
internal class EventSender(
    private val appId: String,
    adidSource: DefaultDeviceInfoProvider,
    private val controller: AdsController
) : EventBatchSender {

    private val adidSource: DeviceInfoProvider = adidSource

    override fun sendBatch(events: List<EventDbo>): Int {
        // The 1 returned here differs from every code DefaultAdsController.sendEvent returns (0,
        // 2, 4, 6), so callers can tell a missing adid apart.
        val adid = adidSource.getAdid() ?: return 1

        EtsTrackerModule.instance.d {
            "[updateConfig] Sending ${events.size} events: ${events.map { it.id }}"
        }

        val request = AdEvent.BatchEvent(
            adid = adid,
            appId = appId,
            events = events
        )

        return controller.sendEvent(request)
    }

    override fun sendSingle(event: EventDbo): Int {
        val adid = adidSource.getAdid()
            ?: return 1

        EtsTrackerModule.instance.d {
            "[updateConfig] Sending single event #${event.id}"
        }

        return controller.sendEvent(
            AdEvent.SingleEvent(
                adid = adid,
                appId = appId,
                event = event
            )
        )
    }
}
