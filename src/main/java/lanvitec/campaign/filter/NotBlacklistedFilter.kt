/*
 * Rejects a CacheUrlsCampaignInfo campaign once the campaign capper reports it as capped.
 * Campaigns of any other type always pass, so the capper is consulted only for that type.
 */
package lanvitec.campaign.filter

import app.campaign.CacheUrlsCampaignInfo
import app.campaign.CampaignInfo
import app.campaign.cap.CampaignCapper
import app.campaign.cap.DefaultCampaignCapper

internal class NotBlacklistedFilter(
    campaignCapper: DefaultCampaignCapper
) : CampaignFilter {

    private val campaignCapper: CampaignCapper = campaignCapper

    override fun accepts(campaign: CampaignInfo): Boolean {
        return if (campaign is CacheUrlsCampaignInfo) {
            return !campaignCapper.isCapped(campaign)
        } else {
            true
        }
    }

}
