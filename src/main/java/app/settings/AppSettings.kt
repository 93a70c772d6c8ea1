package app.settings

import valvabex.AdEventInfo
import app.ads.safety.SafetyInfo
import app.ads.safety.SafetyInfoImpl
import app.ads3.AdUnitType
import app.crash.CrashMemoryData

/**
 * enabled is read-write, while lastUpdated and consentRepository are read-only to callers; the
 * timestamp and version accessors come as get/set pairs.
 */
interface AppSettings {

    val isEnabled: Boolean

    fun setEnabled(value: Boolean)

    fun setSafetyInfo(value: SafetyInfoImpl?)

    fun reset()

    fun setState(state: AdEventInfo)

    fun resolveState(adUnitType: AdUnitType): AdEventInfo?

    val config: SafetyInfo?

    fun setConfig(config: CrashMemoryData?)

    fun setDuration(duration: Long)

    fun setSource(source: AdUnitType)

    val lastUpdated: Long

    val timestamp2: Long

    fun setTimestamp2(timestamp:Long)

    val version: Int

    fun setVersion(version: Int)

    val consumeCrashMemoryData: CrashMemoryData?
}
