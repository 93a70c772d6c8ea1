package app.analytics6

import android.content.Context
import androidx.annotation.CallSuper
import com.lorrafen.analytics.event.Event
import consent5.ConsentStatus
import events.CustomEvent
import events.EventInfo
import events.RevenueEvent
import io.reactivex.Flowable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.MaybeSubject
import io.reactivex.subjects.UnicastSubject

internal abstract class AnalyticsTracker(
    val type: AnalyticsProvider,
    val revenueEnabled: Boolean
) {

    val tag: String = "[${type.label.uppercase()}]"
    val eventQueue = UnicastSubject.create<CustomEvent>(Flowable.bufferSize())
    val initSignal = MaybeSubject.create<Unit>()

    var ready: Boolean = false
        private set

    var isEnabled: Boolean = true

    var available: Boolean = true
        private set

    /**
     * Both outcome callbacks disable the tracker and complete the queue; the trailing block starts
     * draining queued events.
     */
    init {
        initSignal.subscribeBy(
            {
                isEnabled = false

                eventQueue.onComplete()
            },
            {
                isEnabled = false

                eventQueue.onComplete()

            }
        ) {
            // Process queued events accepted by this tracker
            eventQueue.filter {
                // Events this tracker rejects are skipped and never reach track or trackRevenue.
                accepts(it)
            }
                .subscribe(
                    {
                        val event = it.event
                        // RevenueEvent takes the revenue path; every other event goes to track.
                        if (event is RevenueEvent) {
                            trackRevenue(event, it.eventInfo)
                        } else {
                            track(event, it.eventInfo)
                        }
                    }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
            // ready becomes true only in this block, so it stays false when either outcome
            // callback runs.
            ready = true
        }

    }

    /** The tracker's service, as events name it in their services. */
    val service: String = type.label

    /** True while the tracker is available. */
    val isActive: Boolean
        get() = isAvailable()

    /**
     * Overrides must call super, or isEnabled must follow pause and resume.
     */
    @CallSuper
    open fun pause() {
        isEnabled = false
    }

    @CallSuper
    open fun resume() {
        isEnabled = true
    }

    fun isPaused(): Boolean = !isEnabled

    open fun isAvailable(): Boolean {
        return available
    }

    /**
     * Marks current tracker as unavailable.
     */
    open fun markUnavailable() {
        available = false
    }

    /**
     * Deletes what the service holds of this user.
     */
    abstract suspend fun deleteAnalyticsData(context: Context)

    abstract fun flush()

    /**
     * Applies consent status.
     */
    open fun updateConsent(status: ConsentStatus) {
        // no impl
    }

    /**
     * Check if [CustomEvent] should be tracked by this tracker.
     */
    open fun accepts(event: CustomEvent): Boolean {
        // Accepts every event unless a subclass narrows it.
        return true
    }

    /**
     * Tracks an event.
     */
    abstract fun track(event: Event, eventInfo: EventInfo)

    /**
     * Tracks a revenue event.
     */
    abstract fun trackRevenue(event: RevenueEvent, eventInfo: EventInfo)
}
