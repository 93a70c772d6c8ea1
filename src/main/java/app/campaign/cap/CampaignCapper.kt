/*
 * Contract for capping campaigns by stored error counts, with configurable limits and removable
 * entries.
 */
package app.campaign.cap

import app.cache.CacheConfig
import app.campaign.CacheUrlsCampaignInfo

internal interface CampaignCapper {
    fun setCaps(caps: CacheConfig)
    fun removeCampaigns(campaigns: Set<String>)
    fun isCapped(campaign: CacheUrlsCampaignInfo): Boolean
}
