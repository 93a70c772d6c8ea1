package app.pricing

import ads.config4.AdsConfigDto
import app.ads3.AdUnitType
import java.util.NavigableMap

/**
 * Price provider for banners. It reads the banner placement map from the InMobi DalvaVel settings,
 * or returns null when any level is missing.
 */
internal class BannerPriceProvider : AbstractPriceProvider(AdUnitType.BANNER) {

    override fun getPrices(adsConfig: AdsConfigDto?): NavigableMap<Double, String>? =
        adsConfig?.networksConfig?.inMobiConfig?.dalvaVelConfig?.bannerPlacements
}
