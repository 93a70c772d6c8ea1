/*
 * Supplies the banner zone ids from the Pubnative DalvaVel config; if any link in the chain is
 * null, the result is null.
 */
package ads.pricing2

import ads.config4.AdsConfigDto
import app.ads3.AdUnitType
import java.util.NavigableMap

class BannerPriceMapper : AbstractPriceMapper(AdUnitType.BANNER) {

    override fun getPriceMap(config: AdsConfigDto?): NavigableMap<Double, String>? {
        return config?.networksConfig?.pubnativeConfig?.dalvaVelConfig?.bannerZoneIds
    }

}
