package lanvitec.analytics

import animation.core.MiscUtils
import app.analytics6.Analytics
import app.analytics6.EventSink
import app.campaign.CacheUrlsCampaignInfo
import lanvitec.storage.ImpressionStorage
import lanvitec.storage.ImpressionStorageImpl

internal class CacheErrorReporterImpl(errorCounter: ImpressionStorageImpl) :
    CacheErrorReporter {

    private val errorCounter: ImpressionStorage = errorCounter

    private val eventSender: EventSink = Analytics

    override fun reportCacheError(campaign: CacheUrlsCampaignInfo, errorCode: Int?) {
        val event = com.lorrafen.analytics.event.a_2.a_3("ad_lanvitec_cache_error_threshold")
        event.b(campaign.id, "id")
        // Reads the stored count at send time, so it reflects errors recorded before this call.
        event.a(errorCounter.getErrorCount(campaign.id), "errorCount")
        // A missing error code is sent as 0.
        event.a(errorCode ?: 0, "errorCode")
        // The rewarded flag is 1 only when the campaign type is 2, otherwise 0.
        event.a(if (campaign.type == 2) 1 else 0, "rewarded")
        event.b(MiscUtils.getAdTypeName(campaign.type), "type")
        event.d().c(eventSender)
    }
}
