/*
 * Routes analytics events to a set of trackers and holds them back according to consent. send puts
 * each Event into a one-subscriber buffer. Once start subscribes to it, each event becomes a
 * CustomEvent and is sorted. GDPR events go to pendingSends, which each tracker reads only after
 * consentSettings completes. Other events go to flushQueue while it exists, or else to
 * pendingSubscriptions, which each tracker reads through a per-event consent check. flushPending
 * moves the held events into pendingSubscriptions under the same lock that start's writes use.
 */
package analytics.controller

import android.content.Context
import ads.facebook.FacebookAnalytics
import analytics.config.AnalyticsConfig
import analytics.firebase.FirebaseAdapter
import analytics.ml.MlEventCountController
import analytics.ml.MlEventCountControllerImpl
import analytics.AnalyticsEventManager
import app.analytics.EtsAnalyticsModule
import app.analytics.adjust.AdjustTracker
import app.analytics6.AnalyticsTracker
import app.analytics6.EventSink
import app.analytics6.MlEventSource
import app.privatra.ConfigSource
import com.lorrafen.analytics.config.AnalyticsConfigDeserializer
import com.lorrafen.analytics.event.Event
import com.lorrafen.fcm.TokenManager
import consent5.ConsentManager
import consent5.ConsentStatus
import events.CustomEvent
import activity.lifecycle.ActivityStateMonitor
import session.events.SessionManager
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.UnicastSubject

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

    /**
     * The consentManager under another name; every consent check and consent stream below goes
     * through it.
     */
    private val eventSource = consentManager
    /**
     * Used in start to turn each Event into a CustomEvent.
     */
    private val adConfig = analyticsEventManager
    private val storage = sessionManager
    private val dataCollector = dataCollector
    /**
     * Backs both countEvent and getMlEvents.
     */
    private val historyRepository: MlEventCountController = mlEventCountController

    /**
     * Buffers sent events until start subscribes. A UnicastSubject allows one subscriber, and a
     * second one receives an error, so start must run once; 50 is only a capacity hint.
     */
    private val eventBuffer = UnicastSubject.create<Event>(50)

    /**
     * Replays at most the last 50 events to a late subscriber.
     */
    private val pendingSubscriptions = ReplaySubject.createWithSize<CustomEvent>(50)
    /**
     * The size-50 replay lets a tracker that subscribes after consentSettings completes still get
     * up to the last 50 GDPR events sent before that.
     */
    private val pendingSends = ReplaySubject.createWithSize<CustomEvent>(50)

    private val forwarders: Set<AnalyticsTracker> = setOf(
        AdjustTracker(context, tokenManager, activityTracker),
        EtsAnalyticsModule(context, EtsModuleCallback(this)),
        FirebaseAdapter(context),
        FacebookAnalytics(context)
    )

    /**
     * Created only when, at construction, the consent state is not 2 and consent is not ready;
     * null means non-GDPR events go straight to pendingSubscriptions.
     */
    private var flushQueue: ReplaySubject<CustomEvent>? =
        if (consentManager.consentState != 2 && !consentManager.isConsentReady) ReplaySubject.createWithSize(50)
        else null

    init {
        // Parse errors go to LogErrorAction, so a bad config does not end the manager.
        configSource.parseConfig(
            AnalyticsConfig::class.java,
            AnalyticsConfigDeserializer()
        ).subscribeBy(
            onError = LogErrorAction,
            onNext = ApplyConfigAction(this)
        )

        analyticsEventManager.eventBus.subscribeBy(ReportErrorAction(this), InitAction(this))

        forwarders.forEach { forwarder ->
            // Consent-gated events are only forwarded once consent is settled
            val filter = { event: CustomEvent ->
                (eventSource.consentState == 2 || eventSource.isConsentReady) &&
                    event.services.contains(forwarder.service) &&
                    !forwarder.isPaused() &&
                    forwarder.isActive
            }

            // Consent is checked per event at delivery, so an event that fails the check is
            // dropped for this tracker, not held for later.
            pendingSubscriptions.observeOn(Schedulers.computation()).filter { event: CustomEvent -> filter(event) }.subscribeBy(
                onError = ErrorLogger,
                onNext = { event: CustomEvent -> forwarder.eventQueue.onNext(event) }
            )

            // Same as filter without the consent check, because pendingSends is reached only after
            // consentSettings completes.
            val sendFilter = { event: CustomEvent ->
                event.services.contains(forwarder.service) &&
                    !forwarder.isPaused() &&
                    forwarder.isActive
            }

            // andThen subscribes to pendingSends only after consentSettings completes; if it
            // errors, ErrorLogSink gets the error and this tracker gets no GDPR events.
            eventSource.consentSettings
                .andThen(pendingSends)
                .observeOn(Schedulers.computation())
                .filter { event: CustomEvent -> sendFilter(event) }
                .subscribeBy(
                    onError = ErrorLogSink,
                    onNext = { event: CustomEvent -> forwarder.eventQueue.onNext(event) }
                )
        }

        eventSource.consentChanges.subscribeBy(onComplete = ClearPendingEventsAction(this))
        eventSource.observeVendorConsents().subscribeBy(onNext = ConsentUpdateAction(this))

        eventSource.setVendorConsent(AnalyticsDataDeleter(this, context))
    }

    /**
     * Sends the server events part to the session manager's config subject and the properties part
     * to the data collector.
     */
    fun applyConfig(config: AnalyticsConfig) {
        storage.configSubject.onNext(config.serverEventsConfig)
        dataCollector.update(config.propertiesConfig)
    }

    /**
     * Starts the trackers and the flow of sent events to them, each with the info of its name:
     * GDPR events wait only for the consent flow to end, the others also for consent.
     */
    fun start() {
        forwarders.forEach { it.flush() }
        // After the trackers are built: ETS takes events in from the same consent status, so it
        // is taking them in before the held ones go on.
        eventSource.stateFlow.subscribeBy(onNext = ConsentForwardAction(this))
        // The single subscription to eventBuffer; events sent before it are delivered here first.
        eventBuffer.observeOn(Schedulers.computation()).subscribeBy(onError = ErrorLogger) { event ->
            val customEvent = adConfig.toCustomEvent(event)
            when {
                // GDPR events bypass flushQueue and the per-event consent check.
                customEvent.isGdprEvent() -> pendingSends.onNext(customEvent)
                else -> synchronized(this) { (flushQueue ?: pendingSubscriptions).onNext(customEvent) }
            }
        }
    }

    /** Events held back until consent go on to the trackers. */
    fun flushPending() {
        // Under the same lock as start's writes, so no event reaches the queue after it completes.
        synchronized(this) {
            // Returns at once if the queue was never created or was already flushed, so a second
            // call does nothing.
            val queue = flushQueue ?: return
            flushQueue = null
            // The queue is completed first, then subscribed to, so its held events (at most the
            // last 50) replay into pendingSubscriptions in order.
            queue.onComplete()
            queue.subscribe(pendingSubscriptions::onNext)
        }
    }

    fun updateConsent(status: ConsentStatus) = forwarders.forEach { it.updateConsent(status) }

    suspend fun countEvent(event: Event) = historyRepository.countEvent(event)

    suspend fun deleteAnalyticsData(context: Context) = forwarders.forEach { it.deleteAnalyticsData(context) }

    /**
     * The lock keeps calls to onNext from overlapping, since a subject must not receive them from
     * several threads at once.
     */
    override fun send(event: Event) {
        synchronized(eventBuffer) {
            eventBuffer.onNext(event)
        }
    }

    override suspend fun getMlEvents(): List<Pair<String, Int>> = historyRepository.getMlEvents()
}
