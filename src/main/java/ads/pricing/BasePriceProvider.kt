/*
 * Builds an IronSource config from the ads config: each subclass picks the price-to-instance map
 * for its ad type, and get() rescales the keys into a sorted map and enables the result only when
 * the network is on for this ad type and prices remain.
 */
package ads.pricing

import ads.config4.AdsConfigDto
import app.ads3.AdUnitType
import app.config3.DalvaVelUtils
import app.floor.FloorFactory
import app.util.scaleDown
import ads.dalvavel.IronSourceDalvaVelConfigImpl
import com.lorrafen.ads.AdNetwork
import java.util.NavigableMap
import java.util.TreeMap

abstract class BasePriceProvider(val adType: AdUnitType) : FloorFactory() {

    abstract fun getPriceMap(config: AdsConfigDto?): NavigableMap<Double, String>?

    fun get(config: AdsConfigDto?): IronSourceDalvaVelConfigImpl {
        // Keys pass through scaleDown; if two prices scale to the same key, mapKeys keeps the
        // later entry, which in this ascending map is the one from the higher original price.
        val prices = getPriceMap(config)?.mapKeys { (price, _) ->
            price.scaleDown()
        }?.let {
            TreeMap(it)
        } ?: TreeMap()

        val enabled = DalvaVelUtils.isAdNetworkEnabled(
            config = config,
            adType = adType,
            adNetwork = AdNetwork.IRONSOURCE
        ) && prices.isNotEmpty()

        return IronSourceDalvaVelConfigImpl(
            auctionConfig = FloorFactory.create(
                config,
                config?.networksConfig?.ironSourceConfig?.dalvaVelConfig,
                adType
            ),
            instanceIds = prices,
            isEnabled = enabled
        )
    }
}
