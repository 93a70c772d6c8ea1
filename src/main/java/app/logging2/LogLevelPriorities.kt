/*
 * Maps java.util.logging levels to android.util.Log priorities for the logcat handler; levels
 * without an entry, such as ALL, are absent.
 */
package app.logging2

import android.util.Log
import java.util.logging.Level

/**
 * Mapping from java.util.logging levels to android.util.Log priorities.
 */
object LogLevelPriorities {
    /**
     * FINEST, FINER and FINE all collapse onto VERBOSE, so this mapping cannot be reversed.
     */
    val LEVEL_PRIORITY = mapOf(
        Level.FINEST to Log.VERBOSE,
        Level.FINEST to Log.VERBOSE,
        Level.FINER to Log.VERBOSE,
        Level.FINE to Log.VERBOSE,
        Level.CONFIG to Log.DEBUG,
        Level.INFO to Log.INFO,
        Level.WARNING to Log.WARN,
        Level.SEVERE to Log.ERROR
    )
}
