/*
 * Declares read access to tracked activities. It exposes the raw stream of (state code, activity)
 * events, the started and resumed counters and the config-change flag. Its lookups return the
 * newest activity that matches given state codes and an optional predicate.
 */
package activity.lifecycle

import android.app.Activity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

interface ActivityProvider {
    fun getStateEvents(): PublishSubject<Pair<Int, Activity>>
    fun getCurrentActivity(): Activity?
    fun getResumeCount(): Int
    fun getStartCount(): Int
    fun getResumedActivity(): Activity?
    fun isConfigChanging(): Boolean
    fun getActivityCount(): Int

    fun activity(vararg filterState: Int, predicate: ((Activity) -> Boolean)? = null): Activity?
    fun stateEventsFiltered(vararg filterState: Int): Observable<Activity>

    /** The newest tracked activity in one of [states] that [predicate] accepts. */
    fun findActivity(states: IntArray, predicate: (Activity) -> Boolean): Activity? =
        activity(*states, predicate = predicate)
}
