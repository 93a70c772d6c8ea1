/*
 * Converts a CampaignDto into a typed campaign info, or returns null when the DTO doesn't fit.
 */
package campaign

import app.campaign.CampaignInfo
import meltezo.CampaignDto

internal interface CampaignMapper<out CampaignType : CampaignInfo> {
    fun map(dto: CampaignDto): CampaignType?
}
