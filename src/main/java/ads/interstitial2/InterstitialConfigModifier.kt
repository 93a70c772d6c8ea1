package ads.interstitial2

import app.ads2.AdsConfig
import app.ads2.ConfigModifier
import logging.InterstitialLog

class InterstitialConfigModifier : ConfigModifier() {
    /**
     * Nothing visible here changes config. Any effect comes from the getters and describe calls,
     * which run in the order listed.
     */
    override fun modify(config: AdsConfig) {
        val log = InterstitialLog

        // These values are read but their results are not used.
        config.interstitialConfig.isEnabled
        config.interstitialConfig.mediatorConfig.isEnabled
        config.interstitialConfig.mediatorConfig.adNetwork.value
        config.interstitialConfig.dalvaVelConfig.isEnabled
        describe(config.admobConfig.interstitialConfig)
        describe(config.bidMachineConfig.interstitialConfig)
        describe(config.unityConfig.interstitialConfig)
        describe(config.ironSourceConfig.interstitialConfig)
        describe(config.inMobiConfig.interstitialConfig)
        describe(config.pubnativeConfig.interstitialConfig)
        describe(config.admBannerConfig.interstitialConfig)
        log.javaClass
    }
}
