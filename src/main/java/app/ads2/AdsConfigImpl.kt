/*
 * Holds one ads configuration as a data class, so equality, hashing and copy come from all its
 * fields, including the nested network configs.
 */
package app.ads2

import ads.interstitial2.InterstitialConfig
import app.ads.bidmachine2.BidMachineConfig
import app.ads.max.MaxConfig
import app.analytics2.AnalyticsConfig
import app.config.admob.AdMobConfig
import app.rewarded.RewardedConfig
import ads.admanager.AdManagerConfig
import ads.ironsource.IronSourceConfig
import amazon.AmazonConfig
import banner3.BannerConfig
import config3.AdConfig
import pubnative.PubnativeConfig
import testing2.TestingConfig
import unity.config.UnityConfig
import com.lorrafen.ads.AdNetwork

/**
 * mediatorNetwork is declared only here, not in AdsConfig, so code holding the interface type
 * cannot read it without casting to this class.
 */
data class AdsConfigImpl(
    override val isEnabled: Boolean,
    val mediatorNetwork: AdNetwork,
    override val maxConfig: MaxConfig,
    override val adMobConfig: AdMobConfig,
    override val amazonConfig: AmazonConfig,
    override val bidMachineConfig: BidMachineConfig,
    override val unityConfig: UnityConfig,
    override val ironSourceConfig: IronSourceConfig,
    override val inMobiConfig: AdConfig,
    override val pubnativeConfig: PubnativeConfig,
    override val googleAdManagerConfig: AdManagerConfig,
    override val bannerConfig: BannerConfig,
    override val interstitialConfig: InterstitialConfig,
    override val rewardedConfig: RewardedConfig,
    override val analyticsConfig: AnalyticsConfig,
    override val testingConfig: TestingConfig
) : AdsConfig
