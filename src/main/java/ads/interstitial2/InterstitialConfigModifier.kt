/*
 * Adjusts an AdsConfig by handing each network's DalvaVel settings to applyEnabledRules. The
 * networks are handled one at a time, in the fixed order written in modify.
 */
package ads.interstitial2

import app.ads2.AdsConfig
import app.ads2.ConfigModifier
import ads.interstitial3.InterstitialProvider as InterstitialLog

class InterstitialConfigModifier : ConfigModifier() {
    override fun modify(config: AdsConfig) {
        val log = InterstitialLog

        // These values are read but their results are not used.
        config.interstitialConfig.isEnabled
        config.interstitialConfig.mediatorConfig.isEnabled
        config.interstitialConfig.mediatorConfig.adNetwork.value
        config.interstitialConfig.dalvaVelConfig.isEnabled
        // Each network's rules are applied on its own, so the order of these seven calls matters
        // only if applyEnabledRules depends on earlier calls. The Unity entry passes its general
        // dalvaVelConfig, while the others pass an interstitial-specific one.
        applyEnabledRules(config.adMobConfig.dalvaVelInterstitialConfig)
        applyEnabledRules(config.bidMachineConfig.dalvaVelInterstitialConfig)
        applyEnabledRules(config.unityConfig.dalvaVelConfig)
        applyEnabledRules(config.ironSourceConfig.dalvaVelInterstitialConfig)
        applyEnabledRules(config.inMobiConfig.dalvaVelInterstitialConfig)
        applyEnabledRules(config.pubnativeConfig.dalvaVelInterstitialConfig)
        applyEnabledRules(config.googleAdManagerConfig.dalvaVelInterstitialConfig)
        log.javaClass
    }
}
