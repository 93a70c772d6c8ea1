package adapter.max

import app.ads.max.BannerMediatorConfig
import app.config.adunit.AdUnitConfigHolder
import app.config.adunit.AdUnitProviderWrapper
import app.config.adunit.AdUnitRule

/**
 * The MAX banner's ad unit switch, read from the adapter's config in force on every use.
 */
internal class MaxBannerAdUnitProvider(private val adapter: AppLovinAdapterImpl) : AdUnitProviderWrapper, AdUnitRule {

    override val rule: AdUnitRule
        get() = this

    override val config: AdUnitConfigHolder
        get() = MaxBannerAdUnitSwitch(adapter.config.bannerMediatorConfig)
}

/**
 * [MaxBannerMediatorConfigImpl][app.ads.max.MaxBannerMediatorConfigImpl] carries the switch in its
 * bidding members: the switch flag, the second ad unit id, the impressions count and the back
 * timeout in seconds.
 */
private class MaxBannerAdUnitSwitch(private val banner: BannerMediatorConfig) : AdUnitConfigHolder {
    override val adUnitId: String get() = banner.adUnitId
    override val isEnabled: Boolean get() = banner.isBidding
    override val secondaryAdUnitId: String get() = banner.placement
    override val switchThreshold: Int get() = banner.retryCount
    override val resetTimeoutSeconds: Long get() = banner.timeoutMillis
}
