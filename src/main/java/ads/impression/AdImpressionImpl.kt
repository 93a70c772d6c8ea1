/*
 * Stores the data of one shown ad impression and writes it into an analytics event builder,
 * starting with the impression id's own fields; subclasses add fields by overriding onEvent and
 * calling super.
 */
package ads.impression

import events.CustomEvent
import androidx.annotation.CallSuper
import app.ads3.AdUnitType
import com.lorrafen.ads.AdNetwork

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
     * Every type except banner, that is interstitial and rewarded, counts as fullscreen.
     */
    override val isFullscreen: Boolean = adType != AdUnitType.BANNER
    override val adTypeName: String = adType.label

    @CallSuper
    override fun onEvent(eventBuilder: CustomEvent.Builder) {
        id.onEvent(eventBuilder)
        eventBuilder.putValue(network.value, "networkName")
        eventBuilder.putValue(network.version, "networkVersion")
        // A missing placement or creative id is reported as the text unknown rather than left out.
        eventBuilder.putValue(networkPlacement ?: "unknown", "networkPlacement")
        eventBuilder.bundle.putDouble("revenue", revenue)
        eventBuilder.putValue(creativeId ?: "unknown", "creativeId")
    }
}
