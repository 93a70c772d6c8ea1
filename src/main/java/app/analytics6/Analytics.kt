/*
 * Collects events into a replay buffer and stamps each one, before emitting it, with the shared
 * extras, a running sequence number and the current session id. Subscribers added through
 * subscribe receive events on the computation scheduler. Changes to extras and sends both lock on
 * eventFlow, so stamping and emission keep one order across threads. ML counts come from the
 * source most recently installed through setMlAnalytics, or are empty until one is set.
 */
package app.analytics6

import android.os.Bundle
import com.lorrafen.analytics.event.Event
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject
import lanvitec.app.AppComponents
import java.util.concurrent.atomic.AtomicInteger

/**
 * Entry point of the analytics module.
 */
internal object Analytics :
    AnalyticsStore,
    AnalyticsGateway {

    private var mlAnalytics: MlEventSource? = null
    private val sessionManager = AppComponents.campaignRepository
    /**
     * Keeps the last 50 events, so a subscriber added late still receives up to 50 earlier ones.
     */
    private val eventFlow = ReplaySubject.createWithSize<Event>(50)

    private val extraData = Bundle()
    private val sequenceNumber = AtomicInteger()

    final override suspend fun getMlEvents(): List<Pair<String, Int>> {
        val mlAnalytics = this.mlAnalytics

        return mlAnalytics?.getMlEvents() ?: emptyList()
    }

    final override fun putExtra(value: Any?, key: String) {
        synchronized(eventFlow) {
            // A null value is stored as the string "null".
            extraData.putString(key, value.toString())
        }
    }

    final override fun removeExtra(key: String) {
        synchronized(eventFlow) {
            extraData.remove(key)
        }
    }

    final override fun send(event: Event) {
        synchronized(eventFlow) {
            val data = event.data
            data.putAll(extraData)
            data.putInt("seq_num", sequenceNumber.incrementAndGet())
            data.putInt("session", sessionManager.currentSession.id)

            eventFlow.onNext(event)
        }
    }

    internal fun subscribe(consumer: EventSink) {
        eventFlow.observeOn(Schedulers.computation())
            .subscribe({ consumer.send(it) }, { })
    }

    internal fun setMlAnalytics(mlAnalytics: MlEventSource) {
        this.mlAnalytics = mlAnalytics
    }
}
