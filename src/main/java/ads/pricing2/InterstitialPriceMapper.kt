/*
 * Supplies the interstitial zone ids from the Pubnative DalvaVel config, and returns null when any
 * nested part of the config is missing.
 */
package ads.pricing2

import ads.config4.AdsConfigDto
import app.ads3.AdUnitType
import java.util.NavigableMap

class InterstitialPriceMapper : AbstractPriceMapper(AdUnitType.INTERSTITIAL) {

    override fun getPriceMap(config: AdsConfigDto?): NavigableMap<Double, String>? {
        return config?.networksConfig?.pubnativeConfig?.dalvaVelConfig?.interstitialZoneIds
    }

}
