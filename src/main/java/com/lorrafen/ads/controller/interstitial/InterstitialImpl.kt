package com.lorrafen.ads.controller.interstitial

import ads.analytics.AdEventReporter
import ads.impression.AdImpression
import ads.impression.AdImpressionImpl
import ads.interstitial.AdApi
import ads.interstitial.InterstitialStateHandler
import ads.interstitial.InterstitialStateMachine
import android.app.Activity
import androidx.annotation.CallSuper
import androidx.annotation.Keep
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

abstract class InterstitialImpl(
    adImpression: AdImpressionImpl,
    val stateObservable: AdEventReporter
) : AdApi {

    private val adInfo: AdImpression = adImpression
    private val label: String = "[AD: ${adImpression.network}]"
    private val stateLock = ReentrantLock()

    @Volatile
    @JvmField
    var state: Int = 0

    lateinit var placement: String

    /**
     * Seeded with state, which is still 0 here, so this must stay declared after state. New
     * subscribers get the current state first.
     */
    private val stateSubject = BehaviorSubject.createDefault<Int>(state)

    final override fun isReady2(): Boolean
        = state == 2 || state == 3 || state == 5

    @Keep
    private val stateFix = InterstitialStateMachine(this, stateSubject)

    init {
        stateSubject.subscribe(
            Consumer(InterstitialStateHandler(this)),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
    }


    final override fun getAdUnit(): AdImpression
        = adInfo


    /**
     * Returns the stream of state changes, starting with the current state.
     */
    final override fun getState(): Observable<Int> = stateSubject

    /**
     * Stores [placement] and tries to switch to state 2.
     *
     * @return 'true' if the state was changed.
     */
    @CallSuper
    override fun show(activity: Activity, placement: String): Boolean {
        // The placement is stored even when the transition is rejected.
        this.placement = placement
        return tryChangeState(2)
    }

    /**
     * Switches to the destroyed state and completes the state stream, once.
     */
    @CallSuper
    override fun destroy(): Unit = stateLock.withLock {
        // Checked under the lock, so a second call does nothing and onComplete is sent once.
        if (state != 7) {
            setState(7)
            stateSubject.onComplete()
        }
    }

    /**
     * Switches to [newState] if the transition from the current state is allowed.
     */
    fun tryChangeState(newState: Int): Boolean {
        val success = stateLock.withLock {
            val currentState = state
            if (currentState == newState) {
                // Returning inside withLock still releases the lock.
                return false
            }

            // Only destroy() may switch to the destroyed state.
            if (newState == 7) {
                return false
            }

            // For example, 0→2 and 2→3 pass but 0→3 fails. A newState with no rule, such as 0, is
            // accepted from any state other than 1, 4, 6 and 7.
            val success = when {
                // No change is allowed out of these states.
                currentState == 1
                        || currentState == 4
                        || currentState == 6
                        || currentState == 7 -> false
                newState == 1 && currentState != 0 -> false
                newState == 2 && currentState != 0 -> false
                newState == 3 && currentState != 2 -> false
                newState == 4 && currentState < 2 -> false
                newState == 5 && currentState < 3 -> false
                newState == 6 && currentState < 2 -> false
                else -> {
                    setState(newState)
                    true
                }
            }
            success
        }

        return success
    }

    /**
     * Sets [state] and emits it.
     */
    fun setState(state: Int) {
        // The field is written before emitting, so subscribers that read state see the new value.
        this.state = state
        stateSubject.onNext(state)
    }

    /**
     * A loaded ad is never loading again; it is ready while it shows (see [isReady2]).
     */
    override fun isLoading(): Boolean = false

    override fun isReady(): Boolean = isReady2()

    override fun isOverlayShown(): Boolean = false

    override fun isRecoverable(): Boolean = false
}
