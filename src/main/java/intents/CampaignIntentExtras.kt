package intents

import android.content.Intent
import app.campaign.CampaignInfo

/**
 * Puts the campaign's id in the promo screen's intent, under "campaign_id".
 */
internal class CampaignIntentExtras(private val creative: CampaignInfo) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("campaign_id", creative.id)
    }
}
