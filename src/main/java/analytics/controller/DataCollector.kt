package analytics.controller

import app.analytics7.PropertiesConfig

/**
 * Takes the user properties that the remote config sets.
 */
internal interface DataCollector {
    fun update(config: PropertiesConfig)
}
