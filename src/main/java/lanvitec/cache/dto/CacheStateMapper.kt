package lanvitec.cache.dto

import cache.CacheResourcePart
import cache.CacheResources
import cache.CampaignCacheState
import cache.LandscapePart
import cache.PortraitPart

/**
 * Turns a read state.json into the campaign's cache state; a missing file (null) gives a state
 * with no part cached.
 */
internal class CacheStateMapper {

    fun toCacheState(campaignId: String, dto: CacheStateDto?): CampaignCacheState =
        CampaignCacheState(
            campaignId,
            dto?.common?.let { CacheResources(campaignId, CacheResourcePart.CommonPart, it) },
            dto?.portrait?.let { CacheResources(campaignId, PortraitPart, it) },
            dto?.landscape?.let { CacheResources(campaignId, LandscapePart, it) },
        )
}
