/*
 * Supplies the rewarded placement price map from the Unity config, or null when any link is
 * missing.
 */
package ads.pricing3

import ads.config4.AdsConfigDto
import app.ads3.AdUnitType
import java.util.NavigableMap

class RewardedBidder : PriceBidder(AdUnitType.REWARDED) {
    override fun getPriceMap(config: AdsConfigDto?): NavigableMap<Double, String>? {
        return config?.networksConfig?.unityConfig?.dalvaVelConfig
            ?.rewardedPlacements
    }
}
