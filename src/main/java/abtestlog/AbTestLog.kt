package abtestlog

import app.logging2.LogcatLogger

/**
 * The A/B tests module's logger.
 */
internal object AbTestLog : LogcatLogger("AbTest", "com.lorrafen.abtest") {
    fun logError(error: Throwable) = e { error.stackTraceToString() }
}
