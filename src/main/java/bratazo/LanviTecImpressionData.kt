/*
 * Describes one cross promo impression that has no revenue or timing, both reported as zero, and
 * adds the creative id and ad type to analytics events.
 */
package bratazo

import events.CustomEvent
import com.lorrafen.ads.AdNetwork
import ads.impression.AdImpression
import ads.impression.ImpressionId
import ads.impression.RandomImpressionId

internal data class LanviTecImpressionData(
    val analyticsAdType: String,
    override val creativeId: String?
) : AdImpression {

    override val network: AdNetwork = AdNetwork.LANVITEC

    /**
     * Generated per instance and outside the constructor, so data class equality ignores it, and
     * copy gets a fresh id.
     */
    override val id: ImpressionId = RandomImpressionId()

    override val adTypeName: String
        get() = analyticsAdType

    override val startTime: Long
        get() = 0

    override val endTime: Long
        get() = 0

    override val revenue: Double
        get() = 0.0

    override val isFullscreen: Boolean = true

    /**
     * Cross promo ads are not placed in any network.
     */
    override val networkPlacement: String? = null

    override fun onEvent(eventBuilder: CustomEvent.Builder) {
        with(eventBuilder) {
            // A null creative id is sent as "unknown".
            putValue(creativeId ?: "unknown", "creativeId")
            putValue(analyticsAdType, "ad_type")
        }
    }

}
