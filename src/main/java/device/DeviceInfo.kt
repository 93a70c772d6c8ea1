package device

import android.content.Context
import app.util.android.isTablet

/**
 * Device class read from the current resources.
 */
object DeviceInfo {

    /**
     * Whether the app runs on a tablet, as [Context.isTablet] answers it (the sw600dp resources),
     * so the answer does not change with rotation.
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.isTablet
}
