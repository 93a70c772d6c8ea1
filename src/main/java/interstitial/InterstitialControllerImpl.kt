/*
 * Creates interstitials through the factory. It allows a show only when the latest config from
 * setConfig, the current session id and the ad counter's values all pass.
 */
package interstitial

import ads.interstitial.AdCounter
import ads.impression.ImpressionId
import ads.interstitial2.LanviTecConfig
import session.SessionManager

class InterstitialControllerImpl(
    initialConfig: LanviTecConfig,
    private val factory: InterstitialFactory,
    private val session: SessionManager,
    private val statsProvider: AdCounter,
) : InterstitialController {

    private var config: LanviTecConfig = initialConfig

    override fun createInterstitial(impressionId: ImpressionId): InterstitialAdImpl? {
        return factory.createInterstitial(impressionId)
    }

    override fun setConfig(config: LanviTecConfig) {
        this.config = config
    }

    override fun canShow(placement: String?): Boolean {
        // The config is read once, so every check below uses the same config even if setConfig
        // runs meanwhile.
        val currentConfig = config
        return when {
            !currentConfig.isEnabled -> false
            // A null placement skips the placement list check.
            placement != null && placement !in currentConfig.placements -> false
            // For example, with userCap 3, session id 2 blocks the show and session id 3 passes.
            session.currentSession.id < currentConfig.userCap -> false
            statsProvider.retryCount < currentConfig.sessionCount -> false
            statsProvider.count2 > currentConfig.impressionCount -> false
            else -> true
        }
    }
}
