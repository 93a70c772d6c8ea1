/*
 * Abstract layer that adds nothing and passes the tracker module up as the logger.
 */
package app.logging

import analytics.ets2.EtsTrackerModule

internal abstract class LoggedComponentBase(
    logger: EtsTrackerModule
) : LoggedComponent(logger)
