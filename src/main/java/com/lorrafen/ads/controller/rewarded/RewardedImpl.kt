package com.lorrafen.ads.controller.rewarded

import app.ads.rewarded.RewardedViewEvents
import android.app.Activity
import android.os.SystemClock
import androidx.annotation.CallSuper
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork
import ads.impression.AdImpression
import ads.impression.AdImpressionImpl
import ads.controller2.BaseController
import ads.controller2.MediatedAd
import ads.controller2.PlacementHandler
import ads.controller2.ShowCallback
import session.SessionManager
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Base (impl) class for rewarded ads. Contains common data and methods for all
 * derived rewarded ad implementations.
 * @param adapter base ad network adapter.
 * @param logger - listener of rewarded ad events.
 * @param sessionTracker - An application session tracker.
 */
abstract class RewardedImpl(
    protected val adapter: AdImpressionImpl,
    val logger: RewardedViewEvents,
    protected val sessionTracker: SessionManager
) : MediatedAd {

    /**
     * Log prefix naming the ad network behind this adapter.
     */
    protected val tag = "[AD: ${adapter.network}]"

    /**
     * Makes checking a transition and applying it one atomic step, so concurrent callers cannot
     * both pass the same check.
     */
    private val lock = ReentrantLock()
    private val stateSubject = BehaviorSubject.createDefault(0)

    @Keep
    private val stateFix: BaseController = ShowCallback(this, stateSubject)

    /**
     * Returns the current state of ad from [State]
     */
    @Volatile
    var state: Int = 0
        /**
         * Only setState writes this, so every change is also pushed to the state stream.
         */
        private set

    /**
     * Elapsed-realtime of the latest entry into PLAYING, used to measure playback length when the
     * ad closes.
     */
    private var playStartTime = 0L

    /**
     * Once COMPLETED has been reached this stays true, so the completion fix on close cannot fire
     * a second time.
     */
    private var completed: Boolean = false

    lateinit var placement: String

    init {
        stateSubject.subscribe(PlacementHandler(this)::invoke)
    }

    override fun isLoading(): Boolean {
        return false
    }

    override fun isShowing(): Boolean {
        return false
    }

    /**
     * @return true if current [state] allows ad to show.
     */
    override fun isReady(): Boolean {
        // Only these four state codes allow the ad to be shown.
        return state == 2 ||
                state == 3 ||
                state == 5 ||
                state == 6
    }

    /**
     * Returns observable of ad state.
     */
    final override fun observeState(): Observable<Int> {
        return stateSubject
    }

    /**
     * Returns the ad adapter.
     */
    final override fun getAd(): AdImpression {
        return adapter
    }

    /**
     * Show rewarded ad.
     * @param activity ad will be shown in this activity.
     * @param placement ad placement.
     */
    @CallSuper
    override fun show(activity: Activity, placement: String): Boolean {
        this.placement = placement
        // Succeeds only from IDLE, so a repeated show request returns false.
        return tryChangeState(State.SHOW_REQUESTED)
    }

    /**
     * Destroys the ad and completes the state stream.
     */
    @CallSuper
    override fun destroy() {
        lock.withLock {
            // Repeated calls do nothing, so the stream is completed once and nothing is emitted
            // after completion.
            if (state != State.DESTROYED) {
                setState(State.DESTROYED)
                stateSubject.onComplete()
            }
        }
    }

    /**
     * Tries to change the ad state to the new one.
     * @param newState The new state of the ad.
     * @return true if the state was changed, false otherwise.
     */
    fun tryChangeState(newState: Int): Boolean {
        var result = false
        lock.withLock {
            // A request for the current state is refused, so no duplicate value is emitted.
            if (state != newState) {
                when {
                    // the ad is destroyed only by destroy()
                    newState == State.DESTROYED -> false
                    // no transitions out of final states
                    state == State.EXPIRED ||
                            state == State.PLAYBACK_ERROR ||
                            state == State.CLOSED ||
                            state == State.DESTROYED -> false
                    else -> when (newState) {
                        State.EXPIRED, State.SHOW_REQUESTED -> state == State.IDLE
                        State.PLAYING -> state == State.SHOW_REQUESTED
                        // These two branches depend on the numeric order of the State values: any
                        // state at or above SHOW_REQUESTED (or PLAYING) qualifies.
                        State.PLAYBACK_ERROR, State.CLOSED -> state >= State.SHOW_REQUESTED
                        State.CLICKED, State.COMPLETED -> state >= State.PLAYING
                        else -> true
                    }
                }.apply {
                    if (this) {
                        // A close after at least 12000 ms of playback with no completion, in an
                        // active session, on networks other than these four, emits COMPLETED
                        // before CLOSED. Example: playing starts at 100000 ms and closes at 113000
                        // ms; 13000 >= 12000, so COMPLETED then CLOSED.
                        if (newState == State.CLOSED &&
                            !completed &&
                            (state == State.PLAYING || state == State.CLICKED) &&
                            sessionTracker.isActive() &&
                            adapter.network != AdNetwork.ADMOB &&
                            adapter.network != AdNetwork.ADMOB_DALVAVEL &&
                            adapter.network != AdNetwork.GOOGLE_AD_MANAGER &&
                            adapter.network != AdNetwork.FACEBOOK &&
                            SystemClock.elapsedRealtime() - playStartTime >= 12000L
                        ) {
                            // closed after a long enough playback without completion: mark as completed
                            setState(State.COMPLETED)
                            val stateName = when (state) {
                                State.IDLE -> "IDLE"
                                State.EXPIRED -> "EXPIRED"
                                State.SHOW_REQUESTED -> "SHOW_REQUESTED"
                                State.PLAYING -> "PLAYING"
                                State.PLAYBACK_ERROR -> "PLAYBACK_ERROR"
                                State.CLICKED -> "CLICKED"
                                State.COMPLETED -> "COMPLETED"
                                State.CLOSED -> "CLOSED"
                                State.DESTROYED -> "DESTROYED"
                                else -> "Not Implemented!"
                            }
                            logger.reportStateFix(stateName)
                        }
                        // Reached after the optional COMPLETED step, so observers see COMPLETED
                        // first.
                        setState(newState)
                        result = true
                    }
                }
            }
        }
        return result
    }


    /**
     * Sets a new state.
     * @param newState The new state of the ad.
     */
    fun setState(newState: Int) {
        state = newState
        when (state) {
            State.PLAYING -> {
                // Reset on every entry into PLAYING, so the measured time covers the latest
                // playback only.
                playStartTime = SystemClock.elapsedRealtime()
            }
            State.COMPLETED -> {
                completed = true
            }
        }
        // Emitted while the lock is held, so subscribers get states in the order they were set.
        stateSubject.onNext(state)
    }
}
