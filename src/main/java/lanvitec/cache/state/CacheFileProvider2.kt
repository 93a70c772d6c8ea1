/*
 * Suspending contract for loading a campaign's cache state by id and storing its resources under a
 * url, possibly returning no File.
 */
package lanvitec.cache.state

import cache.CacheResources
import cache.CampaignCacheState
import java.io.File

internal interface CacheFileProvider2 {
    suspend fun load(campaignId: String): CampaignCacheState
    suspend fun storeCampaign(resources: CacheResources, url: String): File?
}
