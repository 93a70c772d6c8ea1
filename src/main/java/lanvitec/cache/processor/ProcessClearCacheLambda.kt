/*
 * Runs one cache-clear action. It asks the processor for removable ids using the action's config
 * and protected set, then deletes each id from the cache source in turn. Finally it has the capper
 * drop the same ids, logging each step and returning early when nothing is removable.
 */
package lanvitec.cache.processor

import campaign.cache.CacheAction
import lanvitec.LanviTecModule

internal class ProcessClearCacheLambda(
    private val processor: ClearCacheProcessor,
    private val action: CacheAction.Clear
) {

    suspend operator fun invoke() {
        LanviTecModule.d { "Clear cache started" }
        val ids = processor.getCampaignsToRemove(action.config, action.protectedCampaigns)
        if (ids.isEmpty()) {
            LanviTecModule.d { "Campaigns to remove not found" }
            return
        }
        ids.forEach { id ->
            LanviTecModule.d { "Removing campaign id = $id" }
            processor.cacheSource.removeCampaign(id)
        }
        processor.campaignCapper.removeCampaigns(ids)
        LanviTecModule.d { "Clear cache finished, removed ${ids.size} campaigns" }
    }
}
