/*
 * Checks optional config values against bounds and falls back to defaults when they fail.
 * isInRange does the comparison; rangeOrDefault, isInRangeMillis, getIntInRange and getLongInRange
 * all route through it. The other helpers read network lists from an AdsConfigDto or turn strings
 * and ints into typed values. It holds no state, so calls can come in any order.
 */
package app.config3

import com.lorrafen.ads.AdNetwork

import app.ads3.AdUnitType

import ads.config4.AdsConfigDto

import java.util.concurrent.TimeUnit

/**
 * Range and flag checks shared by the ads config readers.
 */
object DalvaVelUtils {

    fun isAdNetworkEnabled(config: AdsConfigDto?, adType: AdUnitType, adNetwork: AdNetwork): Boolean =
        when (adType) {
            // Each branch walks the nullable chain to that ad type's dalvaVelConfig networks and
            // matches on the network's value string; a missing level anywhere yields false.
            AdUnitType.BANNER -> config?.bannerConfig?.dalvaVelConfig?.networks?.contains(adNetwork.value) ?: false
            AdUnitType.INTERSTITIAL -> config?.interstitialConfig?.dalvaVelConfig?.networks?.contains(adNetwork.value) ?: false
            AdUnitType.REWARDED -> config?.rewardedConfig?.dalvaVelConfig?.networks?.contains(adNetwork.value) ?: false
        }

    fun <T : Comparable<T>> isInRange(
        value: T?,
        min: T?,
        minInclusive: Boolean,
        max: T?,
        maxInclusive: Boolean
    ): Boolean {
        if (value == null) {
            return false
        }

        if (min != null) {
            val minCompare = value.compareTo(min)
            // Inclusive rejects only values below min, while exclusive also rejects equality:
            // value 5 with min 5 passes when inclusive but fails when exclusive.
            if (if (minInclusive) minCompare < 0 else minCompare <= 0) {
                return false
            }
        }

        if (max != null) {
            val maxCompare = value.compareTo(max)
            // When max is present this comparison alone decides the result, since the min check
            // has already passed.
            return if (maxInclusive) maxCompare <= 0 else maxCompare < 0
        }

        return true
    }

    fun isInRangeMillis(value: Long?, unit: TimeUnit, min: Long?): Boolean {
        // The upper bound is Long.MAX_VALUE milliseconds expressed in unit, about 9223372036854775
        // for SECONDS; TimeUnit.convert saturates at Long.MAX_VALUE for finer units.
        val max = unit.convert(Long.MAX_VALUE, TimeUnit.MILLISECONDS)
        return isInRange(
            value,
            min,
            true,
            max,
            true
        )
    }

    fun Set<String>?.toAdNetworks(): Set<AdNetwork> {
        return this?.map {
            AdNetwork.fromValue(it)
        }?.toSet() ?: emptySet()
    }

    fun <T : Comparable<T>> rangeOrDefault(
        value: T?,
        min: T? = null,
        minInclusive: Boolean = true,
        max: T? = null,
        maxInclusive: Boolean = true,
        defaultValue: T
    ): T {
        return if (isInRange(value, min, minInclusive, max, maxInclusive)) {
            // The value cannot be null here, because isInRange returns false for null.
            value!!
        } else {
            defaultValue
        }
    }

    /**
     * [rangeOrDefault] with the upper bound inclusive.
     */
    fun <T : Comparable<T>> valueOrDefault(value: T?, min: T?, minInclusive: Boolean, max: T?, defaultValue: T): T =
        rangeOrDefault(value, min, minInclusive, max, defaultValue = defaultValue)

    fun toBooleanOrDefault(default: Boolean, value: Int?): Boolean {
        // Only 1 and 0 map to booleans; null or any other number returns default.
        return when (value) {
            1 -> true
            0 -> false
            else -> default
        }
    }

    fun Int?.getIntInRange(min: Int?): Int? {
        return if (isInRange(this, min, true, null, true)) {
            this
        } else {
            null
        }
    }

    fun Long?.getLongInRange(unit: TimeUnit, min: Long?, default: Long): Long {
        val max = unit.convert(Long.MAX_VALUE, TimeUnit.MILLISECONDS)
        // Uses the same bound as isInRangeMillis, but a null or out-of-range receiver yields
        // default.
        return if (isInRange(this, min, true, max, true)) {
            this!!
        } else {
            default
        }
    }
}
