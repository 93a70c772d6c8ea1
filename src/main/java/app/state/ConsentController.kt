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
import dv.n_2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Events are always recorded to the cache, but nothing is sent unless consent has enabled sending.
 */
class ConsentController(cache: ObservableEventDao,
                        bidRepository: GsonEventMapper,
                        evaluator: EventBatchSender,
                        manager: ConsentManager,
                        private val logger: LogcatLogger)
    : EventRecorder, BidTimeoutPolicy, BidEvaluator, BidCacheSource {

    private val cache: CountingEventDao = cache
    private val bidRepository: EventMapper = bidRepository
    private val evaluator: EventSender = evaluator

    /**
     * This starts false, so nothing is sent until the consent stream first emits false.
     */
    private val enabled = AtomicBoolean(false)

    init {
        val state = manager.getConsentFlow()
        val settings = manager.getConsentSettings()
        val settingsObservable = if (settings is lv.d_2<*>) settings.b() else nv.n_2<Any>(settings)
        if (settingsObservable == null) {
            throw NullPointerException("other is null")
        }
        val combined = rv.s0_2(state, settingsObservable)
        val emptyConsumer = kv.a_2.d
        // Events are sent only while the observed consent value is false.
        rv.i_2(combined, emptyConsumer, emptyConsumer) { }
                .A(
                        {
                            enabled.set(!it)
                        },
                        kv.a_2.e,
                        kv.a_2.c
                )
    }

    override fun record(event: EtsEvent): Long {
        val dbo = bidRepository.map(event)
        return cache.insert(dbo)
    }

    override fun observeSize(): n_2<Long> {
        return cache.observeCount()
    }

    override fun evaluate(id: Long): Int {
        val event = cache.findById(id)
        // A non-immediate event is returned untouched, so it stays pending for pollBids.
        if (!event.isImmediate) {
            return -1
        }
        var result = -1
        if (enabled.get()) {
            result = evaluator.sendSingle(event)
        }
        // Any failure, including disabled sending, keeps the event but marks it non-immediate
        // instead of retrying it singly.
        when (result) {
            0 -> cache.remove(event)
            else -> cache.update(EventDbo.copyNonImmediate(event))
        }
        return result
    }

    override fun timeoutFor(time: Long): Int {
        return cache.deleteExpired(time)
    }

    override fun pollBids(count: Int): Int {
        if (!enabled.get()) {
            return -1
        }
        val events = cache.pending(count)
        if (events.isEmpty()) {
            // A result of 5 means the cache is drained, either empty here or a successful send of
            // fewer than count events.
            return 5
        }
        val result = evaluator.sendBatch(events)
        if (result == 0) {
            // Events are deleted only on success, so a failed batch stays cached.
            cache.deleteAll(events)
        }
        // For example, with count 10, sending 4 events returns 5 and sending 10 returns 0, so the
        // caller polls again.
        return if (result == 0 && events.size < count) 5 else result
    }

    override fun flush() {
        cache.flush()
    }

    fun clearCache() {
        cache.clear()
    }
}
