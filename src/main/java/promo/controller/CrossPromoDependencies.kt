package promo.controller

import app.campaign.CampaignInfo
import kotlinx.coroutines.flow.Flow

internal interface CrossPromoDependencies {
    /**
     * The campaign being shown, null while nothing is showing.
     */
    fun getCampaignFlow(): Flow<CampaignInfo?>
}
