package consent.campaign

import app.campaign.InterstitialCampaignInfo
import campaign.TypedCampaignMapper

/**
 * Repository, that maps gdpr campaigns using provided [TypedCampaignMapper].
 */
internal class GdprCampaignRepository(
    source: TypedCampaignMapper
) : CampaignMapper<InterstitialCampaignInfo>(source)
