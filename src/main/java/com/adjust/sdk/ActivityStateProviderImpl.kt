/*
 * Reads Adjust's internal activity state by reflecting into the Adjust instance's private activity
 * handler. At construction it takes the handler's state at once, or starts an RxJava poll that
 * stores the first state found. Each getState call first has the handler update its state with the
 * current time, through a private method, and then returns the stored proxy.
 */
package com.adjust.sdk

import android.annotation.SuppressLint
import app.logging2.LogcatLogger
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@Suppress("detekt.CompanionObjectInExtension")
internal class ActivityStateProviderImpl(
    private val adjustInstance: AdjustInstance = Adjust.getDefaultInstance(),
    private val logger: LogcatLogger,
) : ActivityStateProvider {

    /**
     * Stays null until reflection finds a handler; once it is set, it is never looked up again.
     */
    private var activityHandler: ActivityHandler? = null

    /**
     * Placeholder over an empty ActivityState until a real one is found; volatile because the poll
     * writes it from a computation thread.
     */
    @Volatile
    private var state: ActivityStateProxy = ActivityStateProxy(ActivityState())

    /**
     * The lookup must run first so that subscribing can use a ready state without polling.
     */
    init {
        tryInitActivityHandler()
        subscribeForActivityUpdates()
    }

    @SuppressLint("CheckResult")
    private fun subscribeForActivityUpdates() {
        val activityState = activityHandler?.getActivityState()
        if (activityState != null) {
            state = ActivityStateProxy(activityState)
            return
        }

        // Polls at once and then every 500 ms until Adjust has an activity state, then takes the first one
        val ticks = Observable.interval(500L, 500L, TimeUnit.MILLISECONDS, Schedulers.computation()).startWith(0L)
        val ticksWithInit = ticks.doOnNext { tryInitActivityHandler() }
        val ticksWithState = ticksWithInit.filter { activityHandler?.getActivityState() != null }
        val proxies = ticksWithState.map { ActivityStateProxy(activityHandler!!.getActivityState()) }
        // Only the first state ends the poll; an error is just logged, and the placeholder stays.
        proxies.firstOrError().subscribe(
            { state = it },
            { logger.e { "First of activity failed: ${it.message}" } },
        )
    }

    // Reads the private activityHandler field of the Adjust instance via reflection
    private fun tryInitActivityHandler() {
        if (activityHandler != null) return

        val field = adjustInstance::class.java.getDeclaredField("activityHandler")
        field.isAccessible = true
        // A null or non-handler value leaves the field null, so later calls try again.
        activityHandler = field.get(adjustInstance) as? ActivityHandler
    }

    @Suppress("detekt.MagicNumber")
    private fun updateActivityState() {
        tryInitActivityHandler()
        activityHandler?.run {
            val method = this::class.java.getDeclaredMethod("updateActivityStateI", Long::class.java)
            method.isAccessible = true
            method.invoke(activityHandler, System.currentTimeMillis())
        }
    }

    /**
     * Getter for activity state
     * @return actual activity state
     */
    override fun getState(): ActivityStateProxy {
        updateActivityState()
        logger.d { "${state.timeSpentSeconds} sec of activity retrieved" }
        return state
    }
}
