package app.analytics2

/**
 * The ads analytics settings of the ads config.
 */
interface AnalyticsConfig {
    /**
     * Impressions between two reports of the ads value (the config key "imp_value_count").
     */
    val adsValueNImpressionCount: Int

    /** [adsValueNImpressionCount] under the names the ads analytics read it by. */
    val threshold: Int get() = adsValueNImpressionCount

    val impressionCount: Int get() = adsValueNImpressionCount
}
