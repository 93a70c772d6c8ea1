package campaign

import app.campaign.CampaignInfo
import app.campaign.InterstitialPlayableCampaignInfo
import meltezo.CampaignDto
import meltezo.PlayableCampaignDto
import mapping.SessionClock

class TypedCampaignMapper(
    private val converter: SessionClock
) : CampaignMapper<CampaignInfo> {
    /**
     * Only playable DTOs become an interstitial campaign; every other DTO kind gives null.
     */
    override fun map(dto: CampaignDto): CampaignInfo? {
        if (dto !is PlayableCampaignDto) return null
        return InterstitialPlayableCampaignInfo(
            converter.convert(dto, 3)
        )
    }
}
