/*
 * Applies the shared AdConfig rules to banners, reading the banner DalvaVel section, with a 3000
 * ms timeout default and 0.05 rate and floor.
 */
package ads.config5

import app.ads3.AdUnitType
import ads.config4.AdsConfigDto
import ads.config4.DalvaVelConfig

class BannerConfig : AdConfig(
    adType = AdUnitType.BANNER,
    defaultTtlMs = 3000L,
    defaultRate = 0.05,
    defaultFloor = 0.05
) {
    override fun selectAdConfig(config: AdsConfigDto?): DalvaVelConfig? {
        return config?.bannerConfig?.dalvaVelConfig
    }
}
