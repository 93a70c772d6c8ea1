/*
 * Reports each tracking outcome as a custom analytics event and sends it to the Analytics sink.
 * The event carries the campaign's identity, the codes it was given and the impression count read
 * from storage.
 */
package app.lanvitec.tracker

import animation.core.MiscUtils
import app.analytics6.Analytics
import app.analytics6.EventSink
import app.campaign.CampaignInfo
import events.CustomEvent
import lanvitec.storage.ImpressionStorage
import lanvitec.storage.ImpressionStorageImpl

internal class TrackStatusReporter(
    repository: ImpressionStorageImpl
) : TrackStatusListener {

    private val repository: ImpressionStorage = repository

    private val sender: EventSink = Analytics

    override fun onTrackStatus(
        campaign: CampaignInfo,
        statusCode: Int,
        errorCode: Int
    ) {
        // The value is passed first and the key second in every putValue and putInt call.
        CustomEvent.Builder("ad_lanvitec_trackStatus".toString()).apply {
            putValue(campaign.id, "id")
            putValue(campaign.appPackageName, "app")
            // The count is read from impression storage when the status is reported and is sent as
            // a string.
            putValue(repository.getImpressions(campaign.id).toString(), "count")
            putValue(statusCode.toString(), "statusCode")
            putValue(errorCode.toString(), "errorCode")
            // The rewarded flag is 1 only when the campaign type equals 2, otherwise 0. The type
            // name is sent as well.
            putInt(if (campaign.type == 2) 1 else 0, "rewarded")
            putValue(MiscUtils.getAdTypeName(campaign.type), "type")
        }
            .build()
            .send(sender)
    }
}
