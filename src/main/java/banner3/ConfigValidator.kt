/*
 * Applies the enabled rules to each ad network's dalvaVel config for the banner format or the
 * rewarded format. The format is chosen once, by the type given at construction. The list of
 * networks differs between the two formats.
 */
package banner3

import app.ads2.AdsConfig
import app.ads2.ConfigModifier

// type 0 reads the banner config, any other value the rewarded config
internal class ConfigValidator(private val type: Int) : ConfigModifier() {
    override fun modify(config: AdsConfig) {
        // With type 0, six banner-side configs get the rules: AdMob banner and native banner,
        // BidMachine, InMobi, Pubnative and Google Ad Manager. Any other type, such as 1 or -1,
        // takes the rewarded branch.
        when (type) {
            0 -> config.run {
                bannerConfig.run {
                    isEnabled
                    mediatorConfig.isEnabled
                    mediatorConfig.adNetwork.value
                    dalvaVelConfig.isEnabled

                    applyEnabledRules(adMobConfig.dalvaVelBannerConfig)
                    applyEnabledRules(adMobConfig.dalvaVelNativeBannerConfig)
                    applyEnabledRules(bidMachineConfig.dalvaVelBannerConfig)
                    applyEnabledRules(inMobiConfig.dalvaVelBannerConfig)
                    applyEnabledRules(pubnativeConfig.dalvaVelBannerConfig)
                    applyEnabledRules(googleAdManagerConfig.dalvaVelBannerConfig)
                }
            }

            else -> config.run {
                rewardedConfig.run {
                    isEnabled
                    mediatorConfig.isEnabled
                    mediatorConfig.adNetwork.value
                    dalvaVelConfig.isEnabled

                    applyEnabledRules(adMobConfig.dalvaVelRewardedConfig)
                    applyEnabledRules(bidMachineConfig.dalvaVelRewardedConfig)
                    // Unity contributes its general dalvaVelConfig here, not a rewarded-specific
                    // one like the other networks.
                    applyEnabledRules(unityConfig.dalvaVelConfig)
                    applyEnabledRules(ironSourceConfig.dalvaVelRewardedConfig)
                    applyEnabledRules(inMobiConfig.dalvaVelRewardedConfig)
                    applyEnabledRules(googleAdManagerConfig.dalvaVelRewardedConfig)
                }
            }
        }
    }
}
