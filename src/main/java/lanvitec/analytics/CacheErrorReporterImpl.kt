/*
 * Builds and sends one analytics event for a campaign's cache error, using the campaign's id and
 * type, the error count stored for it and the error code.
 */
package lanvitec.analytics

import animation.core.MiscUtils
import app.analytics6.Analytics
import app.analytics6.EventSink
import app.campaign.CacheUrlsCampaignInfo
import events.CustomEvent
import lanvitec.storage.ImpressionStorage
import lanvitec.storage.ImpressionStorageImpl

internal class CacheErrorReporterImpl(errorCounter: ImpressionStorageImpl) :
    CacheErrorReporter {

    private val errorCounter: ImpressionStorage = errorCounter

    private val eventSender: EventSink = Analytics

    override fun reportCacheError(campaign: CacheUrlsCampaignInfo, errorCode: Int?) {
        val event = CustomEvent.Builder("ad_lanvitec_cache_error_threshold")
        event.putValue(campaign.id, "id")
        // The count is read from storage when the event is built; this method does not change it.
        event.putInt(errorCounter.getErrorCount(campaign.id), "errorCount")
        // A null error code is sent as 0.
        event.putInt(errorCode ?: 0, "errorCode")
        // The rewarded flag is 1 only for campaign type 2, otherwise 0.
        event.putInt(if (campaign.type == 2) 1 else 0, "rewarded")
        event.putValue(MiscUtils.getAdTypeName(campaign.type), "type")
        event.build().send(eventSender)
    }
}
