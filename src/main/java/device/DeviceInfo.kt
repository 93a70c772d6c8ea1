package device

import android.content.Context

/**
 * Device class read from the current resources.
 */
object DeviceInfo {

    /**
     * A device counts as a tablet when its smallest screen width is at least 600dp, so the answer
     * does not change with rotation.
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= 600
}
