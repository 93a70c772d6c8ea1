package analytics.controller

import android.content.Context
import ads.facebook.FacebookAnalytics
import analytics.config.AnalyticsConfig
import analytics.firebase.FirebaseAdapter
import analytics.ml.MlEventCountController
import analytics.ml.MlEventCountControllerImpl
import app.analytics.EtsAnalyticsModule
import app.analytics.adjust.AdjustTracker
import app.analytics6.AnalyticsAdapter
import app.analytics6.EventSink
import app.analytics6.MlEventSource
import app.privatra.ConfigSource
import com.lorrafen.analytics.config.AnalyticsConfigDeserializer
import com.lorrafen.analytics.event.Event
import com.lorrafen.fcm.TokenManager
import consent5.ConsentManager
import events.CustomEvent
import activity.lifecycle.ActivityStateMonitor
import session.events.SessionManager

/**
 * Takes events through send and serves ML event counts. It forwards events to the four adapters
 * below, each under its own filters.
 */
internal class AnalyticsManager(
    context: Context,
    configSource: ConfigSource,
    consentManager: ConsentManager,
    tokenManager: TokenManager,
    activityTracker: ActivityStateMonitor,
    analyticsEventManager: AnalyticsEventManager,
    sessionManager: SessionManager,
    dataCollector: DataCollector,
    mlEventCountController: MlEventCountControllerImpl
) : EventSink, MlEventSource {

    private val eventSource = consentManager
    private val adConfig = analyticsEventManager
    private val storage = sessionManager
    private val dataCollector = dataCollector
    private val historyRepository: MlEventCountController = mlEventCountController

    /**
     * Holds at most 50 events. Each send locks on this buffer before writing to it.
     */
    private val eventBuffer = ew.i_2<Event>(50)

    private val pendingSubscriptions = ew.e_2.G<CustomEvent>(50)
    private val pendingSends = ew.e_2.G<CustomEvent>(50)

    private val forwarders: Set<AnalyticsAdapter> = setOf(
        AdjustTracker(context, tokenManager, activityTracker),
        EtsAnalyticsModule(context, EtsModuleCallback(this)),
        FirebaseAdapter(context),
        FacebookAnalytics(context)
    )

    /**
     * Created only while consent state is not 2 and consent is not ready. This is the reverse of
     * the gate in the first forwarding filter. Otherwise it starts as null.
     */
    private var flushQueue: ew.e_2<CustomEvent>? =
        if (consentManager.consentState != 2 && !consentManager.isConsentReady) ew.e_2.G(50)
        else null

    init {
        cw.a_2.h(
            configSource.parseConfig(
                AnalyticsConfig::class.java,
                AnalyticsConfigDeserializer()
            ),
            LogErrorAction,
            ApplyConfigAction(this),
            2
        )

        cw.a_2.d(analyticsEventManager.eventBus, ReportErrorAction(this), InitAction(this))

        // Each forwarder gets two subscriptions: one gated on consent and one that is not.
        forwarders.forEach { forwarder ->
            // Consent-gated events are only forwarded once consent is settled
            val filter = { event: CustomEvent ->
                (eventSource.consentState == 2 || eventSource.isConsentReady) &&
                    event.services.contains(forwarder.serviceInfo?.service) &&
                    !forwarder.isPaused() &&
                    forwarder.isActive
            }

            // An event reaches this forwarder's queue only if the event lists the forwarder's
            // service and the forwarder is active and not paused.
            cw.a_2.h(
                rv.n_2(pendingSubscriptions.u(dw.a_2.b)) { event: CustomEvent -> filter(event) },
                ErrorLogger,
                { event: CustomEvent -> forwarder.eventQueue.add(event) },
                2
            )

            // Same check as above but without the consent condition, so events from pendingSends
            // can reach a forwarder before consent is settled.
            val sendFilter = { event: CustomEvent ->
                event.services.contains(forwarder.serviceInfo?.service) &&
                    !forwarder.isPaused() &&
                    forwarder.isActive
            }

            cw.a_2.h(
                rv.n_2(
                    eventSource.consentSettings
                        .f(pendingSends)
                        .u(dw.a_2.b)
                ) { event: CustomEvent -> sendFilter(event) },
                ErrorLogSink,
                { event: CustomEvent -> forwarder.eventQueue.add(event) },
                2
            )
        }

        cw.a_2.g(eventSource.consentChanges, null, ClearPendingEventsAction(this), 1)
        cw.a_2.h(
            eventSource.observeVendorConsents(),
            null,
            ConsentUpdateAction(this),
            3
        )
        cw.a_2.h(eventSource.stateFlow, null, ConsentForwardAction(this), 3)

        eventSource.setVendorConsent(AnalyticsDataDeleter(this, context))
    }

    override fun send(event: Event) {
        // Locking on the buffer keeps concurrent send calls from writing to it at the same time.
        synchronized(eventBuffer) {
            eventBuffer.b(event)
        }
    }

    /**
     * Delegates straight to the ML count controller, without touching the event buffer.
     */
    override suspend fun getMlEvents(): List<Pair<String, Int>> = historyRepository.getMlEvents()
}
