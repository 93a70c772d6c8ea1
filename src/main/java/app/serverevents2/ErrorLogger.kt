package app.serverevents2

import app.modules.AnalyticsModuleDef

/**
 * A plain function object, so it can be passed wherever a Throwable handler is expected.
 */
object ErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // The message is read, but nothing is reported.
        AnalyticsModuleDef
        error.message
    }
}
