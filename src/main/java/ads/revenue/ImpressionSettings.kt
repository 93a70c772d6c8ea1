/*
 * Persisted counters and accumulated revenue that ImpressionTracker reads and resets to decide
 * when to report revenue after a number of impressions.
 */
package ads.revenue

import prefs.ObservableSetting

interface ImpressionSettings {

    fun getState3(): Int

    fun getSessionCount(): Int

    fun getImpressionCount(): Int

    fun getLastImpressionCount(): Int

    val nImpressionRevenue: ObservableSetting<Double>

    fun setImpressionCount(count: Int)

    fun setReportedCount(count: Int)

    fun setSessionStartCount(count: Int)

    fun resetState()
}
