/*
 * Process-wide record of which ad networks have finished init. It has a relay that announces each
 * network the first time it is marked. It also routes init failures to the analytics reporter,
 * which is created lazily on first use along with its event sink.
 */
package ads.wrapper

import app.analytics6.Analytics
import app.analytics6.EventSink
import com.lorrafen.ads.AdNetwork
import com.jakewharton.rxrelay2.PublishRelay

internal object AdNetworkInitRegistry {

    enum class EventType {
        MEDIATION,
        INTERNAL
    }

    private val analyticsLazy: EventSink by lazy { Analytics }
    val reporterLazy by lazy { AdNetworkAnalytics(analyticsLazy) }

    @JvmField
    val initializedNetworks = LinkedHashSet<AdNetwork>()

    @JvmField
    val initNotifier: PublishRelay<AdNetwork> = PublishRelay.create()

    fun reportInitFailure(
        adNetwork: AdNetwork,
        start: Long,
        finish: Long,
        issue: String,
        initType: EventType
    ) {
        // delta is finish minus start; for example, 1000 and 1350 give 350.
        reporterLazy.reportInitEvent(
            adNetwork = adNetwork,
            start = start,
            delta = finish - start,
            initType = initType,
            success = false,
            issue = issue
        )
    }

    fun onMaxAdapterInitialized(adNetwork: AdNetwork) {
        markInitialized(adNetwork, "Max Adapter")
    }

    @JvmStatic
    fun markInitialized(adNetwork: AdNetwork, source: String) {
        // Repeated marks return here, so initNotifier emits at most once per network for the life
        // of the process, whatever the source.
        if (adNetwork in initializedNetworks) {
            return
        }
        initializedNetworks.add(adNetwork)
        initNotifier.accept(adNetwork)
    }
}
