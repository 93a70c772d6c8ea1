/*
 * Base for components that keep the given tracker module as their logger and have an optional
 * consent sink.
 */
package app.logging

import app.consent2.ConsentSource
import app.logging2.LogcatLogger
import analytics.ets2.EtsTrackerModule

internal abstract class LoggedComponent(logger: EtsTrackerModule) {

    val logger: LogcatLogger = logger
    /**
     * Starts as null and is publicly settable.
     */
    var sink: ConsentSource? = null

}
