package app.pricing

import ads.config4.AdsConfigDto
import app.ads3.AdUnitType
import java.util.NavigableMap

/**
 * Price provider for rewarded ads. It reads the rewarded placement map from the InMobi DalvaVel
 * settings, or returns null when any level is missing.
 */
internal class RewardedPriceProvider : AbstractPriceProvider(AdUnitType.REWARDED) {

    override fun getPrices(adsConfig: AdsConfigDto?): NavigableMap<Double, String>? =
        adsConfig?.networksConfig?.inMobiConfig?.dalvaVelConfig?.rewardedPlacements
}
