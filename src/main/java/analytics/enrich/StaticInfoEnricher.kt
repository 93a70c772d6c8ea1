package analytics.enrich

import ads.controller3.AdsStatus
import app.state.EtsEvent

/**
 * Adds the device and app facts and the current connection type.
 */
internal class StaticInfoEnricher(
    private val adsStatus: AdsStatus,
    private val deviceInfo: DeviceInfoProvider
) : EventEnricher {

    override fun enrich(event: EtsEvent) {
        event.params.putAll(deviceInfo.getStaticInfo())
        // AdsStatus.sessionId returns the network client's connection type.
        event.params.putString("connection_type", adsStatus.sessionId)
    }
}
