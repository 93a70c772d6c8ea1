/*
 * Gson-mapped root of the ads config, tying the banner, interstitial, rewarded, networks,
 * analytics and testing sections to their JSON keys. Every field defaults to null, so absent keys
 * stay null.
 */
package ads.config4
import com.google.gson.annotations.SerializedName

data class AdsConfigDto(
    @SerializedName("enabled")
    val isEnabled: Int? = null,
    @SerializedName("banner")
    val bannerConfig: BannerConfigDto? = null,
    @SerializedName("interstitial")
    val interstitialConfig: InterstitialConfigDto? = null,
    @SerializedName("rewarded")
    val rewardedConfig: RewardedConfigDto? = null,
    @SerializedName("networks")
    val networksConfig: NetworksConfigDto? = null,
    @SerializedName("analytics_events")
    val analyticsConfig: AnalyticsConfigDto? = null,
    @SerializedName("testing")
    val testingConfig: TestingConfigDto? = null,
)
