/*
 * Places a playable campaign at feed slots beginning at start and spaced by interval.
 */
package app.campaign

internal data class MainPlayableCampaignInfo(
    override val start: Int,
    override val interval: Int,
    override val count: Int,
    val playableCampaignInfo: PlayableCampaignInfo,
) : StartIntervalCampaignInfo, PlayableCampaignInfo by playableCampaignInfo {

    override fun getPosition(index: Int): Int {
        var result = start
        if (index >= result) {
            val delta = index - result
            // Always lands past index: start 3, interval 5 gives 3 for index 2, 8 for 3, 13 for
            // 10.
            val multiples = delta / interval
            result += interval * (multiples + 1)
        }
        return result
    }
}
