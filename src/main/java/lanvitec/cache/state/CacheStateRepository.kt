/*
 * Combines the store, source, state-source and file-provider contracts into one interface, adding
 * a per-campaign cached check.
 */
package lanvitec.cache.state

import app.cache2.CacheStore
import cache.restore.CacheStateSource
import lanvitec.cache.processor.CacheSource

internal interface CacheStateRepository : CacheStore, CacheSource, CacheStateSource, CacheFileProvider2 {
    fun isCampaignCached(campaignId: String): Boolean
}
