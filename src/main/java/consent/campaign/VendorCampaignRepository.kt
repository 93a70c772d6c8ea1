package consent.campaign

import app.campaign.StartIntervalCampaignInfo
import campaign.RangeCampaignMapper

/**
 * Repository, that maps vendor campaigns using provided [RangeCampaignMapper].
 */
internal class VendorCampaignRepository(
    source: RangeCampaignMapper
) : CampaignMapper<StartIntervalCampaignInfo>(source)
