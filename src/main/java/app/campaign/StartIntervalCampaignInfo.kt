package app.campaign

/**
 * Positions run start, start + interval, start + 2 × interval and onward.
 */
interface StartIntervalCampaignInfo : CampaignInfo {
    /**
     * Defines a first campaign position which can be shown in the feed.
     */
    val start: Int

    /**
     * Defines campaign count.
     */
    val count: Int

    /**
     * Defines the distance between campaign positions after [start].
     */
    val interval: Int

    /**
     * Returns the nearest campaign position after [index].
     */
    fun getPosition(index: Int): Int
}
