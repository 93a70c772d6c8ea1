/*
 * Contract for sending ANR and crash stability events, implemented by StabilityEventReporter and
 * called from StabilityMonitor.
 */
package adapters

import valvabex.AdEventInfo
import app.ads.safety.SafetyInfo
import app.ads.safety.SafetyInfoImpl
import app.anr.AnrReport
import app.crash.CrashMemoryData

interface StabilityReporter {

    /**
     * reportStackTrace decides whether the ANR stack trace is attached.
     */
    fun reportAnr(anrInfo: AnrReport, safetyInfo: SafetyInfoImpl?, reportStackTrace: Boolean)

    fun reportCrash(
        safetyInfo: SafetyInfo?,
        memoryData: CrashMemoryData?,
        baseEvent: AdEventInfo?,
        interstitialEvent: AdEventInfo?,
        rewardedEvent: AdEventInfo?,
        threadCount: Int,
    )
}
