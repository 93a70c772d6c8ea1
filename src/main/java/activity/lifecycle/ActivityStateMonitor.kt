/*
 * Tracks activities through lifecycle callbacks. Each activity is stored under its hashCode in an
 * insertion-ordered map along with its latest state code, and each transition is republished as a
 * (state, activity) pair. Lookups scan the map from newest to oldest and skip activities that have
 * already been garbage-collected. Callbacks and lookups all lock the instance, so a scan never
 * runs in the middle of an update. The started and resumed counters are clamped at zero. The
 * config-change flag is captured at stop and cleared at the next start.
 */
package activity.lifecycle

import android.app.Activity
import android.os.Bundle
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import util.ordered.InsertionOrderedMap

internal class ActivityStateMonitor : ActivityLifecycleAdapter(), ActivityProvider {

    /**
     * A PublishSubject replays nothing, so a late subscriber misses earlier transitions. This is
     * why stateEventsFiltered merges in the current match.
     */
    private val stateEvents = PublishSubject.create<Pair<Int, Activity>>()
    /**
     * Keyed by activity.hashCode(), so an activity created again with the same hash replaces its
     * entry.
     */
    private val activities = InsertionOrderedMap<Int, TrackedActivity>()

    private var startedCount = 0

    private var resumedCount = 0

    private var configChanging = false

    override fun getStateEvents(): PublishSubject<Pair<Int, Activity>> = stateEvents
    override fun getCurrentActivity(): Activity? = findMatchingActivity(activities, intArrayOf(), null)
    override fun stateEventsFiltered(vararg filterState: Int): Observable<Activity> {
        // Emits the currently matching activity, if any, merged with future matching state events
        val currentMatch = Maybe.fromCallable<Activity> { activity(*filterState) }
        return stateEvents
            .filter(StateCodeMatcher(filterState))
            .map(ActivityExtractor)
            .mergeWith(currentMatch)
    }

    override fun getResumeCount(): Int = resumedCount
    override fun getStartCount(): Int = startedCount
    /**
     * 102 is the resumed state code.
     */
    override fun getResumedActivity(): Activity? = findMatchingActivity(activities, intArrayOf(102), null)
    override fun isConfigChanging(): Boolean = configChanging
    override fun activity(vararg filterState: Int, predicate: ((Activity) -> Boolean)?): Activity? {
        return findMatchingActivity(activities, filterState, predicate)
    }

    fun findMatchingActivity(
        activityList: InsertionOrderedMap<Int, TrackedActivity>,
        requiredStates: IntArray,
        predicate: ((Activity) -> Boolean)?
    ): Activity? {
        // Locks the same monitor as the @Synchronized callbacks, so the map cannot change during
        // the scan.
        synchronized(this) {
            // Walks from the last inserted entry back to the first, so the newest match wins. For
            // example, if A is created and then B, and both are resumed, the result is B.
            var i = activityList.size - 1
            while (i >= 0) {
                val trackedActivity = activityList[activityList.keyOrder[i]]
                val candidate = trackedActivity!!.activityRef.get()
                // A cleared weak reference means the activity was collected. That entry is skipped
                // but not removed.
                if (candidate != null) {
                    val passesStateFilter =
                        requiredStates.isEmpty() || trackedActivity.state in requiredStates
                    if (passesStateFilter && (predicate == null || predicate(candidate))) {
                        return candidate
                    }
                }
                --i
            }
            return null
        }
    }

    override fun getActivityCount(): Int = activities.size

    private fun onStateChanged(activity: Activity, state: Int) {
        // On destroy the entry is already removed, so tracked is null and only the event is
        // emitted.
        val tracked = activities[activity.hashCode()]
        tracked?.state = state
        stateEvents.onNext(Pair(state, activity))
    }

    @Synchronized
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        activities[activity.hashCode()] = TrackedActivity(activity)
        onStateChanged(activity, 100)
    }

    @Synchronized
    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity.hashCode())
        onStateChanged(activity, 202)
    }

    @Synchronized
    override fun onActivityPaused(activity: Activity) {
        // Clamped at zero, so a pause without a matching resume cannot drive the count negative.
        --resumedCount
        if (resumedCount < 0) {
            resumedCount = 0
        }
        onStateChanged(activity, 200)
    }

    @Synchronized
    override fun onActivityResumed(activity: Activity) {
        ++resumedCount
        onStateChanged(activity, 102)
    }

    @Synchronized
    override fun onActivityStarted(activity: Activity) {
        ++startedCount
        if (startedCount == 1) {
            val wasConfigChanging = configChanging
        }
        onStateChanged(activity, 101)
        // Cleared only after the started event is emitted, so subscribers to that event still see
        // the flag recorded by the preceding stop.
        configChanging = false
    }

    @Synchronized
    override fun onActivityStopped(activity: Activity) {
        --startedCount
        if (startedCount < 0) {
            startedCount = 0
        }
        // Captured before the stopped event is emitted, so its subscribers can see whether the
        // stop is part of a configuration change.
        configChanging = activity.isChangingConfigurations
        onStateChanged(activity, 201)
    }
}
