/*
 * Minimal contract: whether a campaign is available for a position.
 */
package app.provider

import app.campaign.CampaignInfo

interface CampaignFilterProvider<CampaignType> where CampaignType : CampaignInfo {
    fun hasCampaign(position: Int): Boolean
}
