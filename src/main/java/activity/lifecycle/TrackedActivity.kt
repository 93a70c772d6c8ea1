/*
 * Holds a weak reference to an activity plus its latest state code, so tracking does not keep the
 * activity alive. Equality and hashing use the activity's hashCode captured at construction.
 */
package activity.lifecycle

import android.app.Activity
import java.lang.ref.WeakReference

internal class TrackedActivity(activity: Activity) {
    val activityRef = WeakReference(activity)
    val activityHash = activity.hashCode()

    // State codes: 100 created, 101 started, 102 resumed, 200 paused, 201 stopped, 202 destroyed
    var state = 100

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (TrackedActivity::class.java != other?.javaClass) return false
        return activityHash == (other as TrackedActivity).activityHash
    }

    override fun hashCode(): Int = activityHash
}
