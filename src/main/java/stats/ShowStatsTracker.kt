package stats

import animation.core.MiscUtils
import app.analytics6.EventSink
import app.campaign.CampaignInfo
import events.CustomEvent
import lanvitec.storage.ImpressionStorage

/**
 * Reports a promo's show, click and close to analytics (ad_lanvitec_show, _click, _close), with
 * the same campaign params as ad_lanvitec_trackStatus.
 */
internal class ShowStatsTracker(
    private val creative: CampaignInfo,
    private val storage: ImpressionStorage,
    private val sink: EventSink,
) {
    fun onShow() = send("ad_lanvitec_show")

    fun onClick() = send("ad_lanvitec_click")

    fun onClose() = send("ad_lanvitec_close")

    private fun send(name: String) {
        CustomEvent.Builder(name).apply {
            putValue(creative.id, "id")
            putValue(creative.appPackageName, "app")
            // The impression count stored for this campaign when the event is sent.
            putValue(storage.getImpressions(creative.id).toString(), "count")
            putInt(if (creative.type == 2) 1 else 0, "rewarded")
            putValue(MiscUtils.getAdTypeName(creative.type), "type")
        }
            .build()
            .send(sink)
    }
}
