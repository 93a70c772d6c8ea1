package app.settings

import valvabex.AdEventInfo
import app.ads.safety.SafetyInfo
import app.ads.safety.SafetyInfoImpl
import app.ads3.AdUnitType
import app.crash.CrashMemoryData

/**
 * Values are read through properties and written through set functions. config, the crash memory
 * data and the resolved load states are read once, so they may be null.
 */
interface AppSettings {

    val isEnabled: Boolean

    fun setEnabled(value: Boolean)

    fun setListener(listener: SafetyInfoImpl)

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

    /** The crash memory data, read once, as [consumeCrashMemoryData]. */
    fun getConsentRepository(): CrashMemoryData? = consumeCrashMemoryData
}
