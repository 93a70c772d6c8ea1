/*
 * Full provider contract: pick a campaign for caching or for playback, record a shown campaign,
 * and replace the placement configuration.
 */
package app.provider

import app.campaign.CacheUrlsCampaignInfo
import app.campaign.CampaignInfo
import lanvitec.config2.PlacementConfig

internal interface CampaignProvider<CampaignType> : CampaignFilterProvider<CampaignType>
    where CampaignType : CampaignInfo {

    fun getNextCampaign(position: Int): CacheUrlsCampaignInfo?
    fun markCampaign(campaign: CampaignType, position: Int)
    fun getCampaign(position: Int): CampaignType?
    fun setCampaigns(value: PlacementConfig<CampaignType>)
}
