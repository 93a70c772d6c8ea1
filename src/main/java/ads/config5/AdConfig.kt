/*
 * Builds a per-ad-type DalvaVel auction configuration from the optional AdsConfigDto. Subclasses
 * pick the section to read through selectAdConfig, and each getter reads that section again and
 * resolves its field through DalvaVelUtils using the subclass defaults. createSnapshot calls
 * isEnabled, getTtlMs, getRate, getFloor and getAdSettings and packs their results into a
 * DalvaVelConfigImpl. No state changes between calls, so the getters can run in any order.
 */
package ads.config5

import app.ads3.AdUnitType
import app.config.dalvavel.DalvaVelConfigImpl
import app.config.dalvavel.DalvaVelPoundConfigImpl
import app.config3.DalvaVelNetworkCheck
import app.config3.DalvaVelUtils
import app.util.scaleDown
import ads.config3.AdNetworkConfig
import ads.config4.AdsConfigDto
import ads.config4.DalvaVelConfig
import com.lorrafen.ads.AdNetwork

abstract class AdConfig(
    private val adType: AdUnitType,
    private val defaultTtlMs: Long,
    private val defaultRate: Double,
    private val defaultFloor: Double
) {
    /**
     * Passed as the second argument of valueOrDefault in the getters below; minTtlMs is the only
     * nonzero one.
     */
    private val minTtlMs: Long = 150L
    private val minRate: Double = 0.0
    private val minFloor: Double = 0.0

    /**
     * Returns null when the config or its section is missing, and the getters pass that null on
     * through their ?. chains.
     */
    abstract fun selectAdConfig(config: AdsConfigDto?): DalvaVelConfig?

    fun getTtlMs(config: AdsConfigDto?): Long {
        return DalvaVelUtils.valueOrDefault(
            selectAdConfig(config)?.auctionTimeoutMillis,
            minTtlMs,
            false,
            null,
            defaultTtlMs,
        )
    }

    fun getRate(config: AdsConfigDto?): Double {
        return DalvaVelUtils.valueOrDefault(
            selectAdConfig(config)?.minPrice,
            minRate,
            false,
            null,
            defaultRate,
        )
    }

    fun getAdSettings(config: AdsConfigDto?): DalvaVelPoundConfigImpl {
        val adConfig = selectAdConfig(config)
        val poundCount = DalvaVelUtils.valueOrDefault(adConfig?.poundCount, 0, false, null, 0)
        // Each name gets a "_dalvavel" suffix before lookup, so "x" becomes "x_dalvavel". Duplicates
        // collapse in the set.
        val dalvaVelNetworks = selectAdConfig(config)?.poundNetworks.orEmpty()
            .map { network -> AdNetwork.fromValue("${network}_dalvavel") }.toSet()
        val poundSoftStep = DalvaVelUtils.valueOrDefault(
            selectAdConfig(config)?.poundSoftStep,
            0.0,
            false,
            null,
            0.0,
        )
        // Pounding is on only when the count is positive and at least one network is mapped.
        // softStepNextAdUnit is true exactly when the resolved soft step is 0.0.
        return DalvaVelPoundConfigImpl(
            isEnabled = poundCount > 0 && dalvaVelNetworks.isNotEmpty(),
            poundCount = poundCount,
            adapterThreadCount = DalvaVelUtils.valueOrDefault(selectAdConfig(config)?.poundThreadCount, 0, false, null, 1),
            softStepNextAdUnit = poundSoftStep == 0.0,
            softStep = poundSoftStep.scaleDown(),
            hardSteps = selectAdConfig(config)?.poundHardSteps
                ?.map { step -> step.toDouble().scaleDown() }.orEmpty(),
            networks = dalvaVelNetworks,
        )
    }

    fun getFloor(config: AdsConfigDto?): Double {
        return DalvaVelUtils.valueOrDefault(
            selectAdConfig(config)?.priceFloorStep,
            minFloor,
            false,
            null,
            defaultFloor,
        )
    }

    fun isEnabled(
        config: AdsConfigDto?,
        existingNetworks: Map<String, AdNetworkConfig>
    ): Boolean {
        // A null config or null network list gives false, because the result of any must equal
        // true. Each listed network is tested with a new DalvaVelNetworkCheck for this adType
        // until one passes.
        return DalvaVelUtils.toBooleanOrDefault(true, selectAdConfig(config)?.isEnabled) &&
                selectAdConfig(config)?.networks?.any { network ->
                    DalvaVelNetworkCheck(existingNetworks, adType).invoke(network)
                } == true
    }

    fun createSnapshot(
        config: AdsConfigDto?,
        existingNetworks: Map<String, AdNetworkConfig>,
    ): DalvaVelConfigImpl {
        // Only rate and floor go through scaleDown here; the timeout stays in milliseconds.
        return DalvaVelConfigImpl(
            isEnabled = isEnabled(config, existingNetworks),
            auctionTimeoutMillis = getTtlMs(config),
            minPrice = getRate(config).scaleDown(),
            priceFloorStep = getFloor(config).scaleDown(),
            poundConfig = getAdSettings(config),
        )
    }
}
