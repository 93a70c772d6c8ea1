package ads.impression

import analytics.listener.EventListener2
import com.lorrafen.ads.AdNetwork

/**
 * Interface that represents information about shown ad impression.
 */
interface AdImpression : EventListener2 {

    /**
     * Ad type name.
     */
    val adTypeName: String

    /**
     * Ad impression Id.
     */
    val id: ImpressionId

    /**
     * Indicates whether ad type is fullscreen.
     * (true for interstitial and rewarded, false for banner)
     */
    val isFullscreen: Boolean

    /**
     * User-specific revenue of the shown impression.
     */
    val revenue: Double

    /**
     * Ad impression start timestamp.
     */
    val startTime: Long

    /**
     * Ad impression end timestamp.
     */
    val endTime: Long

    /**
     * Network that has provided the impression.
     */
    val network: AdNetwork

    /**
     * Network's internal placement that was used to show.
     */
    val networkPlacement: String?

    /** Ad creative id. */
    val creativeId: String?
}
