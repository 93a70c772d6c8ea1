package app.ads3

import android.app.Activity

/**
 * Activities a banner is never placed in: those of the SDK and of the ad networks.
 */
internal object ActivityFilters {

    fun isExcluded(activity: Activity): Boolean = ActivityInfo.isAdActivity(activity)
}
