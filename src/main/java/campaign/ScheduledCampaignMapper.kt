package campaign

import app.campaign.CampaignInfo
import app.campaign.RewardedPlayableCampaignInfo
import meltezo.CampaignDto
import meltezo.PlayableCampaignDto
import mapping.SessionClock

class ScheduledCampaignMapper(
    private val converter: SessionClock
) : CampaignMapper<CampaignInfo> {
    /**
     * Only playable DTOs become a rewarded campaign; every other DTO kind gives null.
     */
    override fun map(dto: CampaignDto): CampaignInfo? {
        if (dto !is PlayableCampaignDto) return null
        return RewardedPlayableCampaignInfo(
            converter.convert(dto, 2)
        )
    }
}
