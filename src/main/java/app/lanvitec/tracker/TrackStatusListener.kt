/*
 * Callback that receives a campaign with the status and error codes of one tracking request.
 */
package app.lanvitec.tracker

import app.campaign.CampaignInfo

interface TrackStatusListener {

    fun onTrackStatus(
        campaign: CampaignInfo,
        statusCode: Int,
        errorCode: Int
    )
}
