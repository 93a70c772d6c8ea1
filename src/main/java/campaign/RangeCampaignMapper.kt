/*
 * Maps playable campaign DTOs to MainPlayableCampaignInfo after validating their start, interval
 * and count fields, and returns null for any other DTO kind. The SessionClock conversion gets 1
 * here.
 */
package campaign

import app.campaign.StartIntervalCampaignInfo
import app.campaign.MainPlayableCampaignInfo
import meltezo.CampaignDto
import meltezo.PlayableCampaignDto
import mapping.SessionClock

internal class RangeCampaignMapper(
    private val converter: SessionClock
) : CampaignMapper<StartIntervalCampaignInfo> {
    override fun map(dto: CampaignDto): StartIntervalCampaignInfo? {
        if (dto !is PlayableCampaignDto) return null
        // Missing or out-of-range values throw instead of returning null. Start must be at least
        // 2, and interval and count at least 1, so a start of 1 fails.
        val start = dto.showStart
            ?.takeIf { it >= 2 }
            ?: throw IllegalArgumentException("start is not valid")
        val interval = dto.showInterval
            ?.takeIf { it >= 1 }
            ?: throw IllegalArgumentException("interval is not valid")
        val count = dto.showCount
            ?.takeIf { it >= 1 }
            ?: throw IllegalArgumentException("count is not valid")
        return MainPlayableCampaignInfo(start, interval, count,
            converter.convert(dto, 1))
    }
}
