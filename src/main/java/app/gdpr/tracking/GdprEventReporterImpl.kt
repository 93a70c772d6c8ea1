package app.gdpr.tracking

import events.CustomEvent
import app.analytics6.Analytics
import app.consent.analytics2.LimitAdProperty
import app.consent.analytics2.RegionDetectionProperty
import analytics.listener.CompositeEventListener

/**
 * Отправляет аналитические события, связанные с флоу GDPR/e-privacy consent.
 *
 * Используется для отслеживания пользовательских действий, переходов между экранами и срабатываний триггеров согласия.
 * Fires analytics events for GDPR/ePrivacy consent flows and user decisions.
 */
internal class GdprEventReporterImpl(
    private val eventLogger: CompositeEventListener,
    private val regionSourceProvider: RegionDetectionProperty,
    private val latStateProvider: LimitAdProperty
) : GdprEventReporter {

    /**
     * Read once at construction, so every event goes to that instance.
     */
    private val analyticsSender = Analytics

    /**
     * All three actions share one event name and differ only by the action parameter.
     */
    override fun trackAccept() = trackAction("accept")
    override fun trackSeeMore() = trackAction("see_more")
    override fun trackClose() = trackAction("close")

    override fun trackScreensClosed() {
        CustomEvent.Builder("gdpr_screens_closed").also { event ->
            eventLogger.onEvent(event)
            // Listeners get the builder before build(), so anything they add is included in the
            // sent event.
            event.build().send(analyticsSender)
        }
    }

    /**
     * Фиксирует изменение состояния флага LAT (Limit Ad Tracking).
     */
    override fun trackLatStateChanged() {
        CustomEvent.Builder("gdpr_lat_state_changed").also { event ->
            eventLogger.onEvent(event)
            latStateProvider.onEvent(event)
            event.build().send(analyticsSender)
        }
    }

    /**
     * Фиксирует изменение статуса применимости регуляции GDPR.
     *
     * Например, определение, попадает ли пользователь под действие GDPR или находится вне его юрисдикции.
     * Dispatches when regulatory applicability changes for a user (inside or outside GDPR jurisdiction).
     */
    override fun trackAppliesChanged() {
        CustomEvent.Builder("gdpr_applies_changed").also { event ->
            eventLogger.onEvent(event)
            // Both the common listener and the region property are applied before the event is
            // built.
            regionSourceProvider.onEvent(event)
            event.build().send(analyticsSender)
        }
    }

    override fun trackEprivacyImpression() {
        CustomEvent.Builder("gdpr_eprivacy_impression").also { event ->
            eventLogger.onEvent(event)
            event.build().send(analyticsSender)
        }
    }

    private fun trackAction(action: String) {
        CustomEvent.Builder("gdpr_eprivacy_action").also { event ->
            event.putValue(action, "action")
            eventLogger.onEvent(event)
            event.build().send(analyticsSender)
        }
    }
}
