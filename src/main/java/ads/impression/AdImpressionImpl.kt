package ads.impression

import androidx.annotation.CallSuper
import app.ads3.AdUnitType
import com.lorrafen.ads.AdNetwork
import com.lorrafen.analytics.event.EventBuilder

/**
 * Base implementation of the [AdImpression].
 */
open class AdImpressionImpl(
    adType: AdUnitType,
    override val id: ImpressionId,
    override val revenue: Double,
    override val startTime: Long,
    override val endTime: Long,
    override val network: AdNetwork,
    override val networkPlacement: String? = null,
    override val creativeId: String? = null,
) : AdImpression {

    /**
     * Only BANNER is non-fullscreen, so every other ad type counts as fullscreen.
     */
    override val isFullscreen: Boolean = adType != AdUnitType.BANNER
    override val adTypeName: String = adType.label

    /**
     * Subclasses that add params must call super, or the id, network, placement, revenue and
     * creative id params are lost.
     */
    @CallSuper
    override fun onEvent(eventBuilder: EventBuilder) {
        id.onEvent(eventBuilder)
        eventBuilder.addParam(network.value, "networkName")
        eventBuilder.addParam(network.version, "networkVersion")
        // A null placement or creative id is sent as "unknown", never left out.
        eventBuilder.addParam(networkPlacement ?: "unknown", "networkPlacement")
        eventBuilder.params.putDouble("revenue", revenue)
        eventBuilder.addParam(creativeId ?: "unknown", "creativeId")
    }
}
