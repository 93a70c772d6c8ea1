/*
 * Passes a StartIntervalCampaignInfo campaign only on sessions that fall on its schedule, that is
 * every interval-th session id from the start session on. Other campaign types never pass, and
 * neither do campaigns whose interval or start is not positive.
 */
package lanvitec.campaign.filter

import app.campaign.CampaignInfo
import app.campaign.StartIntervalCampaignInfo
import session.SessionManager

/**
 * Фильтр компаний по интервалу
 */
internal class IntervalFilter(
    private val sessionManager: SessionManager
) : CampaignFilter {

    override fun accepts(campaign: CampaignInfo): Boolean {
        return if (campaign is StartIntervalCampaignInfo) {
            if (campaign.interval > 0 && campaign.start > 0 &&
                sessionManager.currentSession.id >= campaign.start
            ) {
                // Example: with start 3 and interval 2, sessions 3, 5 and 7 pass, while 4 and 6
                // fail.
                val diffStart = sessionManager.currentSession.id - campaign.start
                diffStart % campaign.interval == 0
            } else {
                false
            }
        } else {
            false
        }
    }

}
