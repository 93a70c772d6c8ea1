/*
 * Builds an InMobi DalvaVel config for one ad unit type, and each subclass picks which
 * price-to-placement map to read. resolvePrices converts placement strings to longs, scales each
 * price key down and keeps the entries sorted by price. The config is enabled only when the INMOBI
 * network check passes for this type and at least one placement is left. The auction config comes
 * from FloorFactory, built from the same DalvaVel settings.
 */
package app.pricing

import ads.bid.inmobi.InMobiDalvaVelConfigImpl
import ads.config4.AdsConfigDto
import app.ads3.AdUnitType
import app.config3.DalvaVelUtils
import app.floor.FloorFactory
import app.util.scaleDown
import com.lorrafen.ads.AdNetwork
import java.util.NavigableMap
import java.util.TreeMap

internal abstract class AbstractPriceProvider(val adType: AdUnitType) :
    FloorFactory() {
    abstract fun getPrices(adsConfig: AdsConfigDto?): NavigableMap<Double, String>?

    fun resolvePrices(adsConfig: AdsConfigDto?): InMobiDalvaVelConfigImpl {
        val prices = getPrices(adsConfig)
        // Sorted by scaled price in ascending order.
        val pricePlacements: NavigableMap<Double, Long> = TreeMap<Double, Long>()

        // Entries whose placement id is not a number are skipped
        prices?.let {
            // The source map is walked in ascending price order. If two prices scale down to the
            // same key, the later put wins, so the placement of the higher original price is kept.
            it.mapValues { it.value.toLongOrNull() }
                .filterValues { it != null }
                .forEach { pricePlacements.put(it.key.scaleDown(), it.value!!) }
        }

        // A null config or missing placement map leaves pricePlacements empty, so isEnabled is
        // false whatever the network check returns.
        val isDalvavelEnabled =
            DalvaVelUtils.isAdNetworkEnabled(adsConfig, adType, AdNetwork.INMOBI) &&
                    !pricePlacements.isEmpty()

        // Null when any level of the config is missing, and it is passed to FloorFactory.create as
        // null.
        val dalvaVelConfigDto = adsConfig
            ?.networksConfig
            ?.inMobiConfig
            ?.dalvaVelConfig

        val auctionConfigDto =
            FloorFactory.create(
                adsConfig,
                dalvaVelConfigDto,
                adType
            )

        return InMobiDalvaVelConfigImpl(
            auctionConfig = auctionConfigDto,
            placementIds = pricePlacements,
            isEnabled = isDalvavelEnabled
        )
    }
}
