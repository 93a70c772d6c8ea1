/*
 * Applies the shared AdConfig rules to interstitials, reading their DalvaVel section, with a 10000
 * ms timeout default and 1.0 rate and floor.
 */
package ads.config5

import app.ads3.AdUnitType
import ads.config4.AdsConfigDto
import ads.config4.DalvaVelConfig

internal class InterstitialConfig : AdConfig(
    adType = AdUnitType.INTERSTITIAL,
    defaultTtlMs = 10000L,
    defaultRate = 1.0,
    defaultFloor = 1.0
) {
    override fun selectAdConfig(config: AdsConfigDto?): DalvaVelConfig? {
        return config?.interstitialConfig?.dalvaVelConfig
    }
}
