package promo.cache

import app.cache2.CacheManager
import app.campaign.CacheUrlsCampaignInfo
import app.campaign.cap.CampaignCapper
import app.campaign.cap.DefaultCampaignCapper
import app.scope.AppScope
import cache.restore.RestoreCacheStateProcessor
import campaign.cache.CacheAction
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import lanvitec.LanviTecModule
import lanvitec.cache.processor.ClearCacheProcessor
import lanvitec.cache.processor.ProcessClearCacheLambda
import lanvitec.cache.state.CacheFileProvider2
import lanvitec.cache.state.CacheStateRepository
import lanvitec.cache.state.CacheStateRepositoryImpl
import lanvitec.config2.LanviTecConfig

/**
 * Runs the cache actions one at a time, in the order they were queued: first the restore of the
 * cache state left by earlier runs, then each Cache, Skip or Clear action.
 */
internal class CacheControllerImpl(
    repository: CacheStateRepositoryImpl,
    private val cacheManager: CacheManager,
    private val clearCacheProcessor: ClearCacheProcessor,
    private val restoreProcessor: RestoreCacheStateProcessor,
    campaignCapper: DefaultCampaignCapper,
) : CacheController {

    private val repository: CacheStateRepository = repository
    private val campaignCapper: CampaignCapper = campaignCapper

    /**
     * Ids of the campaigns being shown or handed out to be shown; a Clear keeps them.
     */
    private val protectedCampaigns: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private val actions = Channel<CacheAction>(Channel.UNLIMITED)

    private val state = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val stateFlow: Flow<Unit> = state

    init {
        AppScope.scope.launch(Dispatchers.IO) {
            runCatching { restoreProcessor.process() }
                .onFailure { LanviTecModule.e { "Cache restore failed: ${it.message}" } }
            state.tryEmit(Unit)
            for (action in actions) {
                // A failed action is logged and the queue goes on with the next one.
                runCatching { process(action) }
                    .onFailure { LanviTecModule.e { "Cache action $action failed: ${it.message}" } }
                state.tryEmit(Unit)
            }
        }
    }

    private suspend fun process(action: CacheAction) {
        when (action) {
            is CacheAction.Cache -> cacheManager.processCampaign(action)
            is CacheAction.Clear -> ProcessClearCacheLambda(clearCacheProcessor, action).invoke()
            CacheAction.Skip -> LanviTecModule.d { "Caching skipped" }
        }
    }

    override fun isCampaignReady(campaignId: String): Boolean =
        repository.isCampaignCached(campaignId)

    override fun addCampaign(campaignId: String) {
        protectedCampaigns.add(campaignId)
    }

    override fun removeCampaign(campaignId: String) {
        protectedCampaigns.remove(campaignId)
    }

    /**
     * A campaign capped by its cache errors is skipped rather than downloaded again.
     */
    override fun addCampaignItems(campaigns: List<CacheUrlsCampaignInfo?>) {
        campaigns.filterNotNull().forEach { campaign ->
            val action = if (campaignCapper.isCapped(campaign)) CacheAction.Skip else CacheAction.Cache(campaign)
            actions.trySend(action)
        }
    }

    /**
     * The config's cache thresholds apply from now on; the protected campaigns are those at the
     * time of the call.
     */
    override fun clearCache(config: LanviTecConfig) {
        campaignCapper.setCaps(config.cacheConfig)
        actions.trySend(CacheAction.Clear(config, protectedCampaigns.toSet()))
    }

    override fun cacheFileProvider(): CacheFileProvider2 = repository
}
