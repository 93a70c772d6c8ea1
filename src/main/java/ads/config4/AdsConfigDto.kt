package ads.config4

/**
 * Every field defaults to null; flags such as enabled are Ints, not Booleans.
 */
internal data class AdsConfigDto(
    @fq.c_2("enabled")
    val isEnabled: Int? = null,
    @fq.c_2("banner")
    val bannerConfig: BannerConfigDto? = null,
    @fq.c_2("interstitial")
    val interstitialConfig: InterstitialConfigDto? = null,
    @fq.c_2("rewarded")
    val rewardedConfig: RewardedConfigDto? = null,
    @fq.c_2("networks")
    val networksConfig: NetworksConfigDto? = null,
    @fq.c_2("analytics_events")
    val analyticsConfig: AnalyticsConfigDto? = null,
    @fq.c_2("testing")
    val testingConfig: TestingConfigDto? = null,
)
