/*
 * Holds the top-level ad config read by Gson: one PlacementConfigDto each for the main, rewarded
 * and interstitial placements, plus two cache-error thresholds. Each field is null when the JSON
 * leaves it out. Every field is a var, so the parsed object can be changed after reading.
 */
package meltezo

import com.google.gson.annotations.SerializedName as c_2

internal data class LanviTecConfigDto(
    @c_2(JSON_MAIN)
    var mainConfig: PlacementConfigDto? = null,

    @c_2(JSON_REWARDED)
    var rewardedConfig: PlacementConfigDto? = null,

    @c_2(JSON_INTERSTITIAL)
    var interstitialConfig: PlacementConfigDto? = null,

    @c_2(JSON_CACHE_ERROR_ANALYTICS_THRESHOLD)
    var cacheErrorAnalyticsThreshold: Int? = null,

    @c_2(JSON_CACHE_ERROR_SKIP_THRESHOLD)
    var cacheErrorSkipThreshold: Int? = null
) {
    internal companion object {
        private const val JSON_MAIN = "main"
        private const val JSON_REWARDED = "rewarded"
        private const val JSON_INTERSTITIAL = "interstitial"
        private const val JSON_CACHE_ERROR_ANALYTICS_THRESHOLD = "cache_error_analytics_threshold"
        private const val JSON_CACHE_ERROR_SKIP_THRESHOLD = "cache_error_skip_threshold"
    }
}
