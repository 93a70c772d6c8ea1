/*
 * Clears the app's user data through ActivityManager.clearApplicationUserData without using its
 * result.
 */
package app.userdata

import android.app.ActivityManager

internal class ActivityUserDataCleaner(private val activityManager: ActivityManager) :
    ActivityDataCleaner {

    override fun clearUserData() {
        activityManager.clearApplicationUserData()
    }
}
