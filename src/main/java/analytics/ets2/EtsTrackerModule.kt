/*
 * Shared logger instance with a fixed tag and package name.
 */
package analytics.ets2

import app.logging2.LogcatLogger

internal class EtsTrackerModule :
    LogcatLogger("EtsTrackerModule", "com.lorrafen.analytics.ets") {

    companion object {
        val instance = EtsTrackerModule()
    }
}
