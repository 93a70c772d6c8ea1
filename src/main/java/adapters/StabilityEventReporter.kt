/*
 * Builds and sends the ad_anr and ad_crash analytics events. Each method creates a builder, lets
 * several sources fill parameters into it in a fixed order, adds a thread count and sends the
 * result through the gateway. The ANR event gathers device memory, device parameters and process
 * visibility at call time, while the crash event takes its memory data and ad states from the
 * caller.
 */
package adapters

import valvabex.AdEventInfo
import analytics.events2.ScreenLabelEventEnricher
import analytics.events3.WebViewEventProvider
import analytics.listener.EventListener2
import android.app.ActivityManager
import app.ads.safety.SafetyInfo
import app.ads.safety.SafetyInfoImpl
import app.analytics6.AnalyticsGateway
import app.analytics6.EventSink
import app.anr.AnrReport
import app.crash.CrashMemoryData
import events.CustomEvent as Event
import device.getRamInfo
import deviceinfo.DeviceInfoSource
import java.net.URLEncoder

internal class StabilityEventReporter(
    eventSink: ScreenLabelEventEnricher,
    val commonParams: WebViewEventProvider,
    eventSender: AnalyticsGateway,
    val deviceInfo: DeviceInfoSource,
) : StabilityReporter {

    val eventSink: EventListener2 = eventSink
    val eventSender: EventSink = eventSender

    override fun reportAnr(
        anrInfo: AnrReport,
        safetyInfo: SafetyInfoImpl?,
        reportStackTrace: Boolean,
    ) {
        val event = Event.Builder("ad_anr")

        eventSink.fillEvent(event)
        commonParams.fillEvent(event)
        // Without safety info the type parameter is still set, to no.
        if (safetyInfo != null) {
            safetyInfo.fillEvent(event)
        } else {
            event.putString("no", "type")
        }
        deviceInfo.context.getRamInfo().fillEvent(event)
        deviceInfo.getEventParams().fillEvent(event)
        event.putInt(Thread.activeCount(), "thread_count")
        // getMyMemoryState fills in this process's importance, and only foreground or visible
        // importance counts as visible.
        val activityManagerState = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(activityManagerState)
        val isVisible =
            activityManagerState.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    || activityManagerState.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE

        event.bundle.putBoolean("visible", isVisible)

        if (reportStackTrace) {
            // The stack trace is URL-encoded as UTF-8, so a frame 'at a.b(C.kt:5)' becomes
            // 'at+a.b%28C.kt%3A5%29' and line breaks become %0A.
            val encodedStacktrace = URLEncoder.encode(anrInfo.stackTrace, Charsets.UTF_8.name())
            event.putString(encodedStacktrace, "stacktrace")
        }

        event.build().send(eventSender)
    }

    override fun reportCrash(
        safetyInfo: SafetyInfo?,
        memoryData: CrashMemoryData?,
        baseEvent: AdEventInfo?,
        interstitialEvent: AdEventInfo?,
        rewardedEvent: AdEventInfo?,
        threadCount: Int,
    ) {
        val event = Event.Builder("ad_crash")

        // Unlike reportAnr, no screen-label or live device data is added, and each null memory or
        // ad-state argument is skipped.
        if (safetyInfo != null) {
            safetyInfo.fillEvent(event)
        } else {
            event.putString("no", "type")
        }

        commonParams.fillEvent(event)
        memoryData?.ramInfo?.fillEvent(event)
        memoryData?.diskInfo?.fillEvent(event)
        baseEvent?.fillEvent(event)
        interstitialEvent?.fillEvent(event)
        rewardedEvent?.fillEvent(event)
        event.putInt(threadCount, "thread_count")

        event.build().send(eventSender)
    }
}
