package app.ads.safety

import ads.impression.ImpressionId
import analytics.listener.EventListener2
import com.lorrafen.ads.AdNetwork

interface SafetyInfo : EventListener2 {

    /**
     * Ad type.
     */
    val adType: String

    /**
     * Id of creative.
     * Can be null.
     */
    val creativeId: String?

    /**
     * Source of the ad.
     * Can be null.
     */
    val adSource: String?

    /**
     * The ad network that this ad response originated from.
     */
    val adNetwork: AdNetwork

    /**
     * The impression this info belongs to. SafetyInfoImpl writes its event fields before the ad
     * fields.
     */
    val id: ImpressionId
}
