/*
 * Holds the activity, fragment, application, session and session-relay trackers supplied by
 * LifecycleParams. The constructor is private and handed to the companion's SingletonHolder, whose
 * init takes the params. Constructing the instance registers the activity tracker with the
 * Application as activity lifecycle callbacks. Accessors read the trackers from getInstance rather
 * than from the receiving instance. Flow accessors wrap a tracker's stream in an adapter, and the
 * Observable variants convert those flows with asObservable. Fragment events are produced per
 * activity: callbacks are registered on its support fragment manager, and its activity events are
 * fed into a subscriber.
 */
package com.lorrafen.lifecycle

import Ai.FlowAdapters

import Ba.Schedulers

import C4.ActivityFlowMapper

import Ca.FragmentCallbacks
import Ca.FragmentTracker
import Ca.FragmentTrackerImpl

import Aa.ApplicationTracker

import Ea.SessionTracker
import Ea.SessionTrackerImpl

import Eh.Flows

import Fa.SessionRelayTracker

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.moloco.sdk.internal.publisher.isFinishingOrDestroyed

import db.SingletonHolder

import di.ActivityFlowAdapter
import di.SessionFlowAdapter
import di.Subscription

import io.reactivex.rxjava3.core.Observable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asObservable

import s3.FragmentSubscriber

import t3.FlowSource

import ya.LifecycleApi
import ya.LifecycleParams

import za.ActivityTracker
import za.ActivityTrackerImpl

/**
 * Tracks application activity and opened fragments.
 */
class Lifecycle private constructor(params: LifecycleParams) : LifecycleApi {

    private val context: Context = params.context

    override val activityTracker: ActivityTracker = params.activityTracker
    override val fragmentTracker: FragmentTracker = params.fragmentTracker
    override val applicationTracker: ApplicationTracker = params.applicationTracker
    override val sessionTracker: SessionTracker = params.sessionTracker
    override val sessionRelayTracker: SessionRelayTracker = params.sessionRelayTracker

    /**
     * Requires params.activityTracker to be an ActivityTrackerImpl, since any other implementation
     * throws ClassCastException. Registering on the Application lets the tracker receive callbacks
     * for every activity in the process.
     */
    init {
        (activityTracker as ActivityTrackerImpl).also {
            val application = context.applicationContext as Application
            application.registerActivityLifecycleCallbacks(it)
        }
    }

    fun asActivityFlow(): Flow<ActivityEvent> {
        // Reads the singleton's tracker, so the result matches this instance's tracker only when
        // this is the instance that getInstance returns.
        val parentFlow = (Companion.getInstance().activityTracker as ActivityTrackerImpl).activityFlow
        return ActivityFlowAdapter(parentFlow)
    }

    fun asActivityObservable(): Observable<ActivityEvent> {
        return asActivityFlow().asObservable()
    }

    override fun asActivityTracker(): ActivityTracker {
        return Companion.getInstance().activityTracker
    }

    fun asApplicationFlow(): Flow<ApplicationEvent> {
        return FlowAdapters.asFlow(Companion.getInstance().applicationTracker)
    }

    fun asApplicationObservable(): Observable<ApplicationEvent> {
        return asApplicationFlow().asObservable()
    }

    override fun asApplicationTracker(): ApplicationTracker {
        return Companion.getInstance().applicationTracker
    }

    fun asFragmentObservable(activity: FragmentActivity): Observable<FragmentEvent> {
        val tracker = Companion.getInstance().fragmentTracker as FragmentTrackerImpl
        // A fresh callbacks object is created on each call, so every activity gets its own
        // subject, and that subject is what the caller receives.
        val callbacks = FragmentCallbacks()
        val supportFragmentManager = activity.supportFragmentManager
        val subject = callbacks.subject
        // Fragment callbacks are only registered while the activity can still host fragments
        if (!activity.isFinishingOrDestroyed() && !supportFragmentManager.isDestroyed) {
            // Passing true also reports fragments nested inside other fragments.
            supportFragmentManager.registerFragmentLifecycleCallbacks(callbacks, true)
        } else {
            // Completing at once gives subscribers an empty stream instead of one that never
            // emits.
            subject.onComplete()
        }
        val parentFlow = (tracker.activityTracker as ActivityTrackerImpl).activityFlow
        val activityFlow = ActivityFlowAdapter(parentFlow)
        // Activity events of this activity, handed to the fragment subscriber
        val activityEvents = Flows.transform(FlowSource(ActivityFlowMapper(activityFlow, 27), activity, 11))
        val subscriber = FragmentSubscriber(callbacks, activity, null, 7)
        Flows.launchIn(Subscription(activityEvents, subscriber), Schedulers.scope)
        return subject
    }

    fun asFragmentTracker(): FragmentTracker {
        return Companion.getInstance().fragmentTracker
    }

    override fun asSessionFlow(): Flow<SessionEvent> {
        val parentFlow = (Companion.getInstance().sessionTracker as SessionTrackerImpl).sessionFlow
        return SessionFlowAdapter(parentFlow)
    }

    fun asSessionObservable(): Observable<SessionEvent> {
        return asSessionFlow().asObservable()
    }

    override fun asSessionTracker(): SessionTracker {
        return Companion.getInstance().sessionTracker
    }

    /**
     * Passing the private constructor as a reference leaves creation of instances to the holder.
     */
    companion object : SingletonHolder<LifecycleApi, LifecycleParams>(::Lifecycle) {

        @JvmStatic
        override fun getInstance(): LifecycleApi {
            return super.getInstance()
        }

        @JvmStatic
        override fun init(arg: LifecycleParams): LifecycleApi {
            return super.init(arg)
        }
    }
}
