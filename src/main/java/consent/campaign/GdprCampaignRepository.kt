package consent.campaign

import app.campaign.GdprCampaignInfo
import campaign.TypedCampaignMapper

/**
 * Repository, that maps gdpr campaigns using provided [TypedCampaignMapper].
 */
class GdprCampaignRepository(
    source: TypedCampaignMapper
) : CampaignMapper<GdprCampaignInfo>(source)
