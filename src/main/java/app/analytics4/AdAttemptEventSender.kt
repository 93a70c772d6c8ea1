/*
 * Turns one AdAttemptData into a single "ad_attempt_controller" custom event and sends it to the
 * gateway given at construction. The impression id writes itself into the event before the ad type
 * and the JSON cycle are added.
 */
package app.analytics4

import events.CustomEvent
import com.lorrafen.ads.controller.analytics.attempt.data.AdAttemptData
import com.lorrafen.ads.controller.analytics.attempt.data.serializer.ControllerAttemptDataSerializer
import com.google.gson.GsonBuilder
import app.analytics6.AnalyticsGateway
import app.analytics6.EventSink

/**
 * Sends the "ad_attempt_controller" event with the serialized attempt cycle.
 */
class AdAttemptEventSender(
    analytics: AnalyticsGateway,
) : EventSender {

    private val analytics: EventSink = analytics

    companion object {

        private val gsonLazy = lazy {
            GsonBuilder()
                .registerTypeAdapter(AdAttemptData::class.java, ControllerAttemptDataSerializer())
                .create()
        }
    }

    /**
     * Sends given attempt data.
     */
    override fun send(data: AdAttemptData) {
        val event = CustomEvent.Builder("ad_attempt_controller")

        data.impressionId.onEvent(event)
        event.putValue(data.adType, "ad_type")
        // Gson is built on the first send and shared by all senders; the registered serializer
        // shapes this JSON.
        event.putValue(gsonLazy.value.toJson(data, AdAttemptData::class.java), "cycle")

        event.build().send(analytics)
    }
}
