/*
 * Describes a full ads setup: a master enabled flag plus one settings object per ad network, per
 * ad format, and for analytics and testing.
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

interface AdsConfig {

    /**
     * After the first config, the repository publishes a config only when this flag is true.
     */
    val isEnabled: Boolean

    val maxConfig: MaxConfig

    val adMobConfig: AdMobConfig

    val amazonConfig: AmazonConfig

    val bidMachineConfig: BidMachineConfig

    val unityConfig: UnityConfig

    val ironSourceConfig: IronSourceConfig

    val inMobiConfig: AdConfig

    val pubnativeConfig: PubnativeConfig

    val googleAdManagerConfig: AdManagerConfig

    val bannerConfig: BannerConfig

    val interstitialConfig: InterstitialConfig

    val rewardedConfig: RewardedConfig

    val analyticsConfig: AnalyticsConfig

    val testingConfig: TestingConfig
}
