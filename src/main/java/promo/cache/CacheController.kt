package promo.cache

import app.campaign.CacheUrlsCampaignInfo
import lanvitec.cache.state.CacheFileProvider2
import kotlinx.coroutines.flow.Flow
import lanvitec.config2.LanviTecConfig

/**
 * Keeps the campaigns' resources cached: caches campaigns, clears those no config keeps, restores
 * the cache state at start. Protected campaigns (being shown or about to be) are never cleared.
 */
internal interface CacheController {

    /**
     * Emits whenever a cache action has finished, so readiness can be checked again.
     */
    val stateFlow: Flow<Unit>

    /**
     * True when every resource the campaign needs is cached.
     */
    fun isCampaignReady(campaignId: String): Boolean

    /**
     * Protects the campaign from clearing.
     */
    fun addCampaign(campaignId: String)

    /**
     * Ends the protection of the campaign.
     */
    fun removeCampaign(campaignId: String)

    /**
     * Queues the caching of each campaign; nulls are skipped.
     */
    fun addCampaignItems(campaigns: List<CacheUrlsCampaignInfo?>)

    /**
     * Queues the clearing of the cached campaigns that the config no longer keeps.
     */
    fun clearCache(config: LanviTecConfig)

    fun cacheFileProvider(): CacheFileProvider2
}
