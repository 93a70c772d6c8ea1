package app.floor

import ads.config3.AuctionConfigImpl
import ads.config4.AdsConfigDto
import ads.config4.NumericAdConfig
import app.ads3.AdUnitType
import app.config3.rangeOrDefault
import app.util.scaleDown

object FloorFactory {

    /**
     * Builds the floor price and step for one ad type; null inputs fall back to defaults.
     */
    fun create(
        adsConfig: AdsConfigDto?,
        numeric: NumericAdConfig?,
        adType: AdUnitType,
    ): AuctionConfigImpl {
        // Each ad type reads its own numeric field and its own config step value.
        val price = when (adType) {
            AdUnitType.REWARDED -> {
                val v = numeric?.firstDouble
                val r = adsConfig?.rewardedConfig?.dalvaVelConfig?.poundHardSteps
                floorPrice(v, r, 1.0)
            }
            AdUnitType.INTERSTITIAL -> {
                val v = numeric?.secondDouble
                val r = adsConfig?.interstitialConfig?.dalvaVelConfig?.poundHardSteps
                floorPrice(v, r, 1.0)
            }
            AdUnitType.BANNER -> {
                val v = numeric?.thirdDouble
                val r = adsConfig?.bannerConfig?.dalvavel?.poundCount
                // Banner uses a fallback of 0.05, where rewarded and interstitial use 1.0.
                floorPrice(v, r, 0.05)
            }
        }

        // Each ad type reads its own integer field, with 0 as the default.
        val step = when (adType) {
            AdUnitType.REWARDED -> rangeOrDefault(numeric?.secondInt, 0, defaultValue = 0)
            AdUnitType.INTERSTITIAL -> rangeOrDefault(numeric?.firstInt, 0, defaultValue = 0)
            AdUnitType.BANNER -> rangeOrDefault(numeric?.thirdInt, 0, defaultValue = 0)
        }.toInt()

        return AuctionConfigImpl(price, step)
    }

    // The local value wins over the config value, which falls back to the given default.
    fun floorPrice(value: Double?, configValue: Double?, fallback: Double): Double =
        scaleDown(rangeOrDefault(value, 0.0, true, defaultValue = rangeOrDefault(configValue, 0.0, defaultValue = fallback)))
}
