/*
 * Applies the shared AdConfig rules to rewarded units, reading their DalvaVel section, with a
 * 15000 ms timeout default and 1.0 rate and floor.
 */
package ads.config5

import app.ads3.AdUnitType
import ads.config4.AdsConfigDto
import ads.config4.DalvaVelConfig

internal class RewardedConfig : AdConfig(
    adType = AdUnitType.REWARDED,
    defaultTtlMs = 15000L,
    defaultRate = 1.0,
    defaultFloor = 1.0
) {
    override fun selectAdConfig(config: AdsConfigDto?): DalvaVelConfig? {
        return config?.rewardedConfig?.dalvaVelConfig
    }
}
