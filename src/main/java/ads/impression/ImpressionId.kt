package ads.impression

import analytics.listener.EventListener2

/**
 * Interface that represents id of a single ImpressionAd.
 */
interface ImpressionId : EventListener2 {

    /**
     * Impression id.
     */
    val id: String

    /**
     * Counts a new attempt to get impressed.
     */
    fun countAttempt()

}
