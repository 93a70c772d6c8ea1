/*
 * Common shape of placement settings; findCampaign returns the first campaign with a matching id,
 * or null.
 */
package lanvitec.config2

import app.campaign.CampaignInfo

internal sealed interface PlacementConfig<out CampaignType : CampaignInfo> {
    val isEnabled: Boolean
    val campaigns: List<CampaignType>
    fun findCampaign(campaignId: String): CampaignInfo? = campaigns.find { it.id == campaignId }
    fun hasCampaigns(): Boolean = campaigns.isNotEmpty()
}
