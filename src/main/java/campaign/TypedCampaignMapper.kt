/*
 * Maps playable campaign DTOs to InterstitialPlayableCampaignInfo, built from the SessionClock
 * conversion with argument 3. Any other DTO kind yields null, and no fields are validated here.
 */
package campaign

import app.campaign.InterstitialCampaignInfo
import app.campaign.InterstitialPlayableCampaignInfo
import meltezo.CampaignDto
import meltezo.PlayableCampaignDto
import mapping.SessionClock

internal class TypedCampaignMapper(
    private val converter: SessionClock
) : CampaignMapper<InterstitialCampaignInfo> {
    override fun map(dto: CampaignDto): InterstitialCampaignInfo? {
        if (dto !is PlayableCampaignDto) return null
        return InterstitialPlayableCampaignInfo(
            converter.convert(dto, 3)
        )
    }
}
