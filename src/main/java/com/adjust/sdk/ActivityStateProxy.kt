/*
 * Read-only wrapper that passes ActivityState fields through, with time spent rounded to seconds.
 */
package com.adjust.sdk

class ActivityStateProxy(private val activityState: ActivityState) {
    val uuid: String get() = activityState.uuid
    /**
     * Rounds half up: 1499 gives 1, and 1500 gives 2.
     */
    val timeSpentSeconds get() = (activityState.timeSpent + 500) / 1000 // with proper rounding
    val lastInterval get() = activityState.lastInterval
    val sessionCount get() = activityState.sessionCount
    val subSessionCount get() = activityState.subsessionCount
    val sessionLength get() = activityState.sessionLength
}
