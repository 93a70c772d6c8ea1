/*
 * Builds an auction config for one ad unit type from a floor price and a priority value. The price
 * comes from floorPrice, given the type's local step, the remote priceFloorStep and a per-type
 * default. The priority comes from the type's numeric priority, with 0 as its default, and is
 * converted to Int.
 */
package app.floor

import ads.config3.AuctionConfigImpl
import ads.config4.AdsConfigDto
import ads.config4.NumericAdConfig
import app.ads3.AdUnitType
import app.config3.DalvaVelUtils.rangeOrDefault
import app.util.scaleDown

open class FloorFactory {
    companion object {

        fun create(
            adsConfig: AdsConfigDto?,
            numeric: NumericAdConfig?,
            adType: AdUnitType,
        ): AuctionConfigImpl {
            // Rewarded and interstitial share a default of 1.0, while banners use 0.05.
            val price = when (adType) {
                AdUnitType.REWARDED -> {
                    val v = numeric?.rewardedStep
                    val r = adsConfig?.rewardedConfig?.dalvaVelConfig?.priceFloorStep
                    floorPrice(v, r, 1.0)
                }
                AdUnitType.INTERSTITIAL -> {
                    val v = numeric?.interStep
                    val r = adsConfig?.interstitialConfig?.dalvaVelConfig?.priceFloorStep
                    floorPrice(v, r, 1.0)
                }
                AdUnitType.BANNER -> {
                    val v = numeric?.bannerStep
                    val r = adsConfig?.bannerConfig?.dalvaVelConfig?.priceFloorStep
                    floorPrice(v, r, 0.05)
                }
            }

            // Despite its name, step holds the priority and becomes AuctionConfigImpl's second
            // argument; each type passes 0 as its default.
            val step = when (adType) {
                AdUnitType.REWARDED -> rangeOrDefault(numeric?.rewardedPriority, 0, defaultValue = 0)
                AdUnitType.INTERSTITIAL -> rangeOrDefault(numeric?.interPriority, 0, defaultValue = 0)
                AdUnitType.BANNER -> rangeOrDefault(numeric?.bannerPriority, 0, defaultValue = 0)
            }.toInt()

            return AuctionConfigImpl(price, step)
        }

        // The local value wins over the config value, which falls back to the given default.
        fun floorPrice(value: Double?, configValue: Double?, fallback: Double): Double =
            rangeOrDefault(value, 0.0, true, defaultValue = rangeOrDefault(configValue, 0.0, defaultValue = fallback)).scaleDown()
    }
}
