/*
 * Maps playable campaign DTOs to RewardedPlayableCampaignInfo, built from the SessionClock
 * conversion with argument 2. Any other DTO kind yields null, and no fields are validated.
 */
package campaign

import app.campaign.RewardedCampaignInfo
import app.campaign.RewardedPlayableCampaignInfo
import meltezo.CampaignDto
import meltezo.PlayableCampaignDto
import mapping.SessionClock

internal class ScheduledCampaignMapper(
    private val converter: SessionClock
) : CampaignMapper<RewardedCampaignInfo> {
    override fun map(dto: CampaignDto): RewardedCampaignInfo? {
        if (dto !is PlayableCampaignDto) return null
        return RewardedPlayableCampaignInfo(
            converter.convert(dto, 2)
        )
    }
}
