/*
 * Caches events in an observable DAO and sends them through a batch sender, but only while consent
 * allows it. At construction it waits for the consent settings to complete, then follows the
 * consent flow, switching sending on and off. record maps and inserts events, evaluate sends one
 * immediate event, and pollBids sends a batch. timeoutFor and flush remove old or sent rows.
 */
package app.state

import analytics.mapping.EventMapper
import analytics.mapping.GsonEventMapper
import ads.controller3.EventBatchSender
import ads.controller3.EventSender
import app.events.CountingEventDao
import app.events.ObservableEventDao
import app.events.db.EventDbo
import app.logging2.LogcatLogger
import consent5.ConsentManager
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import java.util.concurrent.atomic.AtomicBoolean

internal class ConsentController(cache: ObservableEventDao,
                        bidRepository: GsonEventMapper,
                        evaluator: EventSender,
                        manager: ConsentManager,
                        private val logger: LogcatLogger)
    : EventRecorder, BidTimeoutPolicy, BidEvaluator, BidCacheSource {

    private val cache: ObservableEventDao = cache
    private val bidRepository: EventMapper = bidRepository
    private val evaluator: EventBatchSender = evaluator

    /**
     * Starts false, so nothing is sent before the first consent value arrives.
     */
    private val enabled = AtomicBoolean(false)

    /** Set by FlagSetter once the controller's preferences are ready. */
    @JvmField
    val preferencesReady = AtomicBoolean(false)

    init {
        val state = manager.consentFlow
        val settings = manager.consentSettings
        // The consent flow is followed once consent is settled. Events are sent only while the
        // observed consent value (a consent flow running) is false.
        val combined = settings.andThen(state)
        combined.doOnComplete { }
                .subscribe(
                        Consumer {
                            // Each emitted value is stored negated.
                            enabled.set(!it)
                        },
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION
                )
    }

    override fun record(event: EtsEvent): Long {
        val dbo = bidRepository.map(event)
        return cache.insert(dbo)
    }

    override fun observeSize(): Observable<Long> {
        return cache.observeCount()
    }

    override fun evaluate(id: Long): Int {
        // An unknown id throws NullPointerException through the !! assertion.
        val event = cache.getById(id)!!
        // Non-immediate events return -1 without being sent or touching the cache.
        if (!event.isImmediate) {
            return -1
        }
        var result = -1
        if (enabled.get()) {
            result = evaluator.sendSingle(event)
        }
        // A result of 0 deletes the row. Any other result, including -1 while disabled, keeps the
        // row, updated with nonImmediate().
        when (result) {
            0 -> cache.deleteBatch(listOf(event))
            else -> cache.update(event.nonImmediate())
        }
        return result
    }

    override fun timeoutFor(time: Long): Int {
        return cache.deleteOlderThan(time)
    }

    override fun pollBids(count: Int): Int {
        // While disabled it returns -1 before reading the cache.
        if (!enabled.get()) {
            return -1
        }
        val events = cache.getBatch(count)
        if (events.isEmpty()) {
            // An empty cache returns 5, the same value as a short successful batch.
            return 5
        }
        val result = evaluator.sendBatch(events)
        if (result == 0) {
            cache.deleteBatch(events)
        }
        // With count 50, sending 12 events that return 0 deletes them and returns 5. Fifty events
        // returning 0 are deleted and return 0. A failure code such as 3 keeps the rows and
        // returns 3.
        return if (result == 0 && events.size < count) 5 else result
    }

    override fun flush() {
        cache.clearSent()
    }

    fun clearCache() {
        cache.clearAll()
    }
}
