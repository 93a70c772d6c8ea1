package stats

import analytics.controller.DataCollector
import app.analytics6.Analytics
import app.analytics7.PropertiesConfig

/**
 * Puts the user's segment, as the remote config sets it, on every event.
 */
internal class StatsTracker : DataCollector {
    override fun update(config: PropertiesConfig) {
        val segment = config.segment
        if (segment == null) Analytics.removeExtra("segment") else Analytics.putExtra(segment, "segment")
    }
}
