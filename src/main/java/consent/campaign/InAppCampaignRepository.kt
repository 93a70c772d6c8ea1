package consent.campaign

import app.campaign.RewardedCampaignInfo
import campaign.ScheduledCampaignMapper

/**
 * Repository, that maps in-app campaigns using provided [ScheduledCampaignMapper].
 */
internal class InAppCampaignRepository(
    source: ScheduledCampaignMapper
) : CampaignMapper<RewardedCampaignInfo>(source)
