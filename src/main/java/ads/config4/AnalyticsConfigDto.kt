package ads.config4

/**
 * The count is nullable and defaults to null when not given.
 */
data class AnalyticsConfigDto(
    @fq.c_2("imp_value_count")
    val adsValueNImpressionCount: Int? = null
)
