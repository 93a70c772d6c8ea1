/*
 * Describes one ad load for analytics and writes its fields into an event under keys prefixed by
 * the ad type's label. The two secondary constructors fill only the type, id and provider, so
 * network and creativeId stay null.
 */
package valvabex

import events.CustomEvent
import app.ads3.AdUnitType
import app.ads3.BidStrategy
import com.lorrafen.ads.AdNetwork

data class AdControllerLoadStateInfo(
    override val type: AdUnitType,
    override val impressionId: String,
    override val provider: BidStrategy? = null,
    override val network: AdNetwork? = null,
    override val creativeId: String? = null
) : AdEventInfo {
    /**
     * The banner cycles' names: a load started by [bidType] for [adImpressionId].
     */
    constructor(adType: AdUnitType, adImpressionId: String, bidType: BidStrategy?) :
        this(type = adType, impressionId = adImpressionId, provider = bidType)

    /**
     * The banner cycles' names: the load for [adImpressionId] has ended.
     */
    constructor(adType: AdUnitType, adImpressionId: String) : this(type = adType, impressionId = adImpressionId, provider = null)

    override fun onEvent(eventBuilder: CustomEvent.Builder) {
        // If a type's label were banner, the keys would be banner_impressionId, banner_provider,
        // banner_networkName and banner_creativeId, so events for different ad types do not share
        // keys.
        eventBuilder.putValue(impressionId, "${type.label}_impressionId")
        eventBuilder.putValue(provider, "${type.label}_provider")
        eventBuilder.putValue(network, "${type.label}_networkName")
        eventBuilder.putValue(creativeId, "${type.label}_creativeId")
    }
}
