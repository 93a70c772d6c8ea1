/*
 * Builds and sends an ad_adnetwork_init analytics event for a network's init attempt, but only for
 * networks in a fixed set. The event carries the network name, start time, duration, the init
 * type's ordinal and a 0/1 success flag, plus the issue text when init failed.
 */
package ads.wrapper

import events.CustomEvent
import app.analytics6.EventSink
import com.lorrafen.ads.AdNetwork

internal class AdNetworkAnalytics(private val analytics: EventSink) {

    private val supportedNetworks = setOf(
        AdNetwork.UNITY,
        AdNetwork.APPLOVIN,
    )

    fun reportInitEvent(
        adNetwork: AdNetwork,
        start: Long,
        delta: Long,
        success: Boolean,
        initType: AdNetworkInitRegistry.EventType,
        issue: String? = null
    ) {
        // Only UNITY and APPLOVIN pass this check; any other network sends nothing.
        if (adNetwork in supportedNetworks) {
            val event = CustomEvent.Builder("ad_adnetwork_init")
            event.putValue(adNetwork.value, "networkName")
            event.bundle.putLong("start", start)
            event.bundle.putLong("delta", delta)
            // The ordinal follows enum order, so MEDIATION sends 0 and INTERNAL sends 1;
            // reordering EventType changes the reported values.
            event.putInt(initType.ordinal, "type")
            event.putInt(if (success) 1 else 0, "success")
            // The issue is attached only on failure; on success it is dropped even if one was
            // passed.
            if (!success) {
                event.putValue(issue, "issue")
            }
            event.build().send(analytics)
        }
    }
}
