/*
 * Builds a PubnativeDalvaVelConfigImpl for one ad unit type. It uses a price-to-zone map from the
 * subclass with its keys changed by scaleDown, plus a show flag and a floor from create.
 */
package ads.pricing2

import ads.bid.pubnative.PubnativeDalvaVelConfigImpl
import ads.config4.AdsConfigDto
import app.ads3.AdUnitType
import app.config3.DalvaVelUtils
import app.floor.FloorFactory
import app.util.scaleDown
import com.lorrafen.ads.AdNetwork
import java.util.NavigableMap
import java.util.TreeMap

abstract class AbstractPriceMapper(private val adType: AdUnitType) : FloorFactory() {

    fun buildBuckets(config: AdsConfigDto?): PubnativeDalvaVelConfigImpl {
        val priceMap = getPriceMap(config)

        // A null map leaves this TreeMap empty. When two keys become equal after scaleDown, the
        // later zone id is the one kept.
        val zoneIds: NavigableMap<Double, String> = TreeMap<Double, String>().apply {
            priceMap?.forEach {
                put(it.key.scaleDown(), it.value)
            }
        }

        val isAdNetworkEnabled = DalvaVelUtils.isAdNetworkEnabled(config, adType, AdNetwork.PUBNATIVE)
        val areZoneIdsEnabled = zoneIds.isNotEmpty()

        // Both conditions must be true, so zone ids alone do not turn the flag on when the network
        // is disabled.
        val showPricedInAds = isAdNetworkEnabled && areZoneIdsEnabled
        val floor = create(config, config?.networksConfig?.pubnativeConfig?.dalvaVelConfig, adType)

        val bids = zoneIds
        val shouldLog = showPricedInAds
        val finalConfig = PubnativeDalvaVelConfigImpl(shouldLog, floor, bids)
        return finalConfig
    }

    abstract fun getPriceMap(config: AdsConfigDto?): NavigableMap<Double, String>?
}
