package app.pricing

import ads.config4.AdsConfigDto
import app.ads3.AdUnitType
import java.util.NavigableMap

/**
 * Price provider for interstitials. It reads the interstitial placement map from the InMobi
 * DalvaVel settings, or returns null when any level is missing.
 */
internal class InterstitialPriceProvider : AbstractPriceProvider(AdUnitType.INTERSTITIAL) {

    override fun getPrices(adsConfig: AdsConfigDto?): NavigableMap<Double, String>? =
        adsConfig?.networksConfig?.inMobiConfig?.dalvaVelConfig?.interstitialPlacements
}
