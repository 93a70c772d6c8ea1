/*
 * Supplies the interstitial instance map; a null anywhere along the config path returns null,
 * which the base turns into a disabled config.
 */
package ads.pricing

import ads.config4.AdsConfigDto
import app.ads3.AdUnitType
import java.util.NavigableMap

class InterstitialPriceProvider :
    BasePriceProvider(adType = AdUnitType.INTERSTITIAL) {

    override fun getPriceMap(config: AdsConfigDto?): NavigableMap<Double, String>? {
        return config?.networksConfig?.ironSourceConfig?.dalvaVelConfig?.interstitialInstanceIds
    }
}
