/*
 * Data class implementing AnalyticsConfig with a single integer, adsValueNImpressionCount.
 */
package app.analytics2

data class AnalyticsConfigImpl(
    override val adsValueNImpressionCount: Int
) : AnalyticsConfig
