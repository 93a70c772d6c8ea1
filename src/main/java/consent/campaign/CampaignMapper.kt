/*
 * Turns a nullable list of campaign DTOs into campaigns through the wrapped mapper. Any entry
 * whose mapping throws is skipped, and its message is logged. The three repositories bind this
 * class to their own mapper types.
 */
package consent.campaign

import app.campaign.CampaignInfo
import lanvitec.LanviTecModule
import meltezo.CampaignDto

/**
 * Maps a collection of campaign DTOs.
 *
 * @param source Base campaign mapper.
 */
internal abstract class CampaignMapper<CampaignType : CampaignInfo>(
    private val source: campaign.CampaignMapper<CampaignType>
) {

    /**
     * Null input yields an empty list. When ids repeat, the first mapped campaign is kept.
     */
    fun mapCampaigns(campaigns: List<CampaignDto>?): List<CampaignType> =
        campaigns
            ?.asSequence()
            ?.mapNotNull { campaignDto ->
                runCatching {
                    source.map(campaignDto)
                }.onFailure { throwable ->
                    LanviTecModule.logi {
                        "Failed to map CampaignDto: ${throwable.message}"
                    }
                }.getOrNull()
            }
            ?.distinctBy { campaign -> campaign.id }
            ?.toList()
            .orEmpty()
}
