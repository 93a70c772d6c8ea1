package device

import android.content.Context
import app.util.android.isDebuggable

/**
 * Facts about the app's own package.
 */
object AppInfoUtils {

    /**
     * Whether the app is built debuggable.
     */
    fun isDebuggable(context: Context): Boolean = context.isDebuggable
}
