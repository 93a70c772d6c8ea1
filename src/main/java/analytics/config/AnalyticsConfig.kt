/*
 * Holds the two settings objects for analytics: server events and properties.
 */
package analytics.config

import app.serverevents.ServerEventsConfig
import app.analytics7.PropertiesConfig

data class AnalyticsConfig(
    val serverEventsConfig: ServerEventsConfig,
    val propertiesConfig: PropertiesConfig
)
