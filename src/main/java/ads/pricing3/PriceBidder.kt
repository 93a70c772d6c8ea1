/*
 * Turns a price-keyed placement map into a Unity post-bid config; subclasses only choose which map
 * to read.
 */
package ads.pricing3

import app.ads3.AdUnitType
import app.config3.DalvaVelUtils
import app.floor.FloorFactory
import app.util.scaleDown
import ads.config4.AdsConfigDto
import ads.unity2.UnityDalvaVelConfigImpl
import com.lorrafen.ads.AdNetwork
import java.util.NavigableMap
import java.util.TreeMap

/**
 * Builds Unity post-bid config from a price block of the ads config.
 */
abstract class PriceBidder(private val adType: AdUnitType) : FloorFactory() {

    fun createBidResult(config: AdsConfigDto?): UnityDalvaVelConfigImpl {
        val priceBlock = getPriceMap(config)

        // Re-key price block map with scaled down prices
        val bidMap = TreeMap<Double, String>()
        // Each price goes through scaleDown before becoming a key; if two prices scale to the same
        // key, the later one in ascending source order overwrites the earlier value.
        priceBlock?.forEach { (price, value) -> bidMap[price.scaleDown()] = value }

        // A null config or a missing price map leaves bidMap empty, so the result is never ready
        // then, even if Unity is enabled for this ad type.
        val ready = DalvaVelUtils.isAdNetworkEnabled(config, adType, AdNetwork.UNITY) && bidMap.isNotEmpty()
        val dalvaVelConfig = config?.networksConfig?.unityConfig?.dalvaVelConfig
        val auctionConfig = create(config, dalvaVelConfig, adType)

        return UnityDalvaVelConfigImpl(ready, bidMap, auctionConfig)
    }

    abstract fun getPriceMap(config: AdsConfigDto?): NavigableMap<Double, String>?
}
