/*
 * Common check for campaigns: accepts returns true when a campaign passes.
 */
package lanvitec.campaign.filter

import app.campaign.CampaignInfo

/**
 * Фильтр кампаний
 */
interface CampaignFilter {
    fun accepts(campaign: CampaignInfo): Boolean
}
