package app.config.admob

import ads.config3.AdNetworkConfig
import app.ads.dalvavel.DalvaVelBannerNativeConfig
import app.ads.dalvavel.DalvaVelConfig

/**
 * Post-bid settings for each ad format; each isEnabled flag decides whether AdMob can serve that
 * format.
 */
interface AdMobConfig : AdNetworkConfig {
    val dalvaVelInterstitialConfig: DalvaVelConfig
    val dalvaVelRewardedConfig: DalvaVelConfig
    val dalvaVelBannerConfig: DalvaVelConfig
    val dalvaVelNativeBannerConfig: DalvaVelBannerNativeConfig

    /**
     * The native banner post-bid config, as the native post-bid ladder reads it.
     */
    val nativeDalvaVel: DalvaVelBannerNativeConfig
        get() = dalvaVelNativeBannerConfig
}
