/*
 * Works out which cached campaign ids to delete. It loads all ids from the cache source and keeps,
 * for removal, only those that no enabled placement still needs. A placement needs a campaign when
 * it lists it and the campaign passes both the not-installed and impression-limit filters.
 * Protected ids are then dropped from the result. The cache source and capper are exposed so the
 * caller can act on the returned set.
 */
package lanvitec.cache.processor

import app.campaign.CampaignInfo
import app.campaign.cap.CampaignCapper
import app.campaign.cap.DefaultCampaignCapper
import lanvitec.cache.state.CacheStateRepositoryImpl
import lanvitec.campaign.filter.CampaignFilter
import lanvitec.campaign.filter.ImpressionLimitFilter
import lanvitec.campaign.filter.NotInstalledFilter
import lanvitec.config2.LanviTecConfig
import lanvitec.config2.PlacementConfig

/**
 * Расчищает кэш
 */
internal class ClearCacheProcessor(
    notInstalledFilter: NotInstalledFilter,
    impressionLimitFilter: ImpressionLimitFilter,
    cacheSource: CacheStateRepositoryImpl,
    campaignCapper: DefaultCampaignCapper
) {

    val cacheSource: CacheSource = cacheSource

    val campaignCapper: CampaignCapper = campaignCapper

    private val filters: Set<CampaignFilter> = setOf(
        notInstalledFilter,
        impressionLimitFilter
    )

    /**
     * Example: the cache holds a, b and c, and main lists a (app not installed, under its limit)
     * and b (app installed). With protected set {c}, the result is {b}.
     */
    suspend fun getCampaignsToRemove(
        config: LanviTecConfig,
        protectedCampaigns: Set<String>
    ): Set<String> {
        val ids = this.cacheSource.loadCampaignIds().toMutableSet()
        // An empty cache skips all filtering and returns the empty set.
        if (ids.isNotEmpty()) {
            removeFilteredIds(ids, config.mainConfig)
            removeFilteredIds(ids, config.rewardedConfig)
            removeFilteredIds(ids, config.interstitialConfig)
            ids.removeAll(protectedCampaigns)
        }
        return ids
    }

    private fun <Campaign : CampaignInfo> removeFilteredIds(
        ids: MutableSet<String>,
        placement: PlacementConfig<Campaign>
    ) {
        // A disabled placement protects none of its campaigns, so their ids stay eligible for
        // removal.
        if (placement.isEnabled) {
            // Кампании, прошедшие все фильтры, из кэша не удаляются
            val filtered = placement.campaigns
                .filter { campaign ->
                    filters.all { it.accepts(campaign) }
                }
                .map { it.id }
            ids.removeAll(filtered.toSet())
        }
    }
}
