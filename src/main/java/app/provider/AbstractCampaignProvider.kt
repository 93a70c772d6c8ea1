/*
 * Shared campaign selection for placements that rotate through campaigns using stored impression
 * counters. Subclasses supply the placement and the counter storage. buildCampaignMap merges the
 * stored counters with the current campaign list and drops entries that fail the filters,
 * findCampaign picks from that map, and markCampaign writes 1 for a shown campaign. Every lookup
 * calls loadCounters again. Caching lookups use findCampaign directly, while playback lookups go
 * through state, which also applies shownFilter.
 */
package app.provider

import android.content.Context
import app.campaign.CacheUrlsCampaignInfo
import app.campaign.CampaignInfo
import app.campaign.cap.DefaultCampaignCapper
import campaign.result.CampaignResult
import lanvitec.campaign.filter.CampaignFilter
import lanvitec.campaign.filter.NotBlacklistedFilter
import lanvitec.campaign.filter.NotExposedFilter
import lanvitec.campaign.filter.NotInstalledFilter
import lanvitec.config2.PlacementConfig
import lanvitec.log.LanviTecLog
import lanvitec.storage.ImpressionStorage
import lanvitec.storage.ImpressionStorageImpl
import promo.cache.CacheControllerImpl
import java.util.TreeMap

internal abstract class AbstractCampaignProvider<CampaignType>(
    store: ImpressionStorageImpl,
    context: Context,
    campaignLimits: DefaultCampaignCapper,
    cacheController: CacheControllerImpl,
    protected val tag: String,
) : CampaignProvider<CampaignType> where CampaignType : CampaignInfo {

    protected val store: ImpressionStorage = store

    abstract var placement: PlacementConfig<CampaignType>

    protected abstract fun loadCounters(): Map<String, Int>
    protected abstract fun saveCounters(counters: TreeMap<String, Int>)

    /**
     * Unlike the playback lookups, this skips shownFilter; if the chosen campaign is not a
     * CacheUrlsCampaignInfo, null is returned without trying another campaign.
     */
    override fun getNextCampaign(position: Int): CacheUrlsCampaignInfo? {
        LanviTecLog.v("$tag get campaign for caching")

        if (!placement.isEnabled) {
            LanviTecLog.d("$tag placement disabled")
            return null
        }
        if (!placement.hasCampaigns()) {
            LanviTecLog.d("$tag no campaigns")
            return null
        }
        val campaign = findCampaign(placement)
        if (campaign is CacheUrlsCampaignInfo) {
            LanviTecLog.v("$tag successfully provided campaign: ${campaign.id}")
            return campaign
        }
        LanviTecLog.v("$tag caching campaign not found")
        return null
    }

    /**
     * This saves the filtered map, not the raw stored counters. Counters of campaigns that are
     * gone from the config or fail the filters are therefore dropped from storage, and a reset to
     * 0 made by buildCampaignMap is persisted here.
     */
    override fun markCampaign(campaign: CampaignType, position: Int) {
        val campaignMap = buildCampaignMap(placement)
        campaignMap[campaign.id] = 1
        saveCounters(campaignMap)
    }

    override fun getCampaign(position: Int): CampaignType? {
        LanviTecLog.v("$tag requesting campaign for playback")
        val result = state
        return when (result) {
            is CampaignResult.Failure -> {
                LanviTecLog.d("$tag ${result.reason}")
                null
            }
            is CampaignResult.Success -> {
                LanviTecLog.v("$tag successfully provided campaign: ${result.campaignInfo.id}")
                result.campaignInfo
            }
        }
    }

    override fun hasCampaign(position: Int): Boolean {
        val result = state

        return when (result) {
            is CampaignResult.Failure -> {
                LanviTecLog.v("$tag ${result.reason}")
                false
            }
            is CampaignResult.Success -> {
                LanviTecLog.v("$tag has successfully provided campaign: ${result.campaignInfo.id}")
                true
            }
        }
    }

    /**
     * Counter values: -1 means never shown, 1 means shown in the current round, and 0 means
     * waiting in a new round after a reset.
     */
    protected fun buildCampaignMap(config: PlacementConfig<CampaignType>): TreeMap<String, Int> {
        val campaignMap = TreeMap<String, Int>(loadCounters())

        // Здесь формируем мапу с показами. -1 означает что кампанию еще ни разу не показывали
        config.campaigns.forEach { campaign: CampaignType ->
            if (!campaignMap.containsKey(campaign.id)) campaignMap[campaign.id] = -1
        }

        val campaignIterator = campaignMap.iterator()

        while (campaignIterator.hasNext()) {
            val entry = campaignIterator.next()
            // находим данные кампании по имени
            val campaign: CampaignInfo? = config.findCampaign(entry.key)
            //  если данных об этой кампании не удалось найти, или кампания не проходит через все фильтры
            //  то удаляем ее информацию из мапы
            if (campaign == null || !conditions.all { it.accepts(campaign) }) {
                campaignIterator.remove()
            }
        }

        // может возникнуть ситуация что все значения будут равны 1
        // тогда обнуляем все значения обратно
        if (campaignMap.values.all { it == 1 }) {
            for ((key: String, _: Int?) in campaignMap) {
                campaignMap[key] = 0
            }
        }
        return campaignMap
    }

    protected val shownFilter: NotExposedFilter = NotExposedFilter(cacheController)

    /**
     * Recomputed on every read, so getCampaign and hasCampaign each reload counters; run is
     * inline, so each return leaves the getter. Only the single campaign findCampaign picks is
     * checked against shownFilter, so a rejection gives Failure even when another campaign would
     * pass.
     */
    private val state: CampaignResult<CampaignType>
        get() = placement.run {
            if (!isEnabled) return CampaignResult.Failure("placement disabled")
            if (!hasCampaigns()) return CampaignResult.Failure("empty campaign list")

            findCampaign(this)
                ?.takeIf { shownFilter.accepts(it) }
                ?.let { return CampaignResult.Success(it) }

            return CampaignResult.Failure("no campaign satisfies current conditions")
        }

    private fun findCampaign(config: PlacementConfig<CampaignType>): CampaignType? {
        val campaignMap: TreeMap<String, Int> = buildCampaignMap(config)
        // Example: with config A, B, C and stored {A:1}, the map is {A:1, B:-1, C:-1} and the
        // target is -1, so B is chosen by config order. Once B and C are marked, all three are 1,
        // the map resets to 0, and A comes next.
        val maxValue = if (campaignMap.containsValue(-1)) -1 else 0
        return config.campaigns.find { campaignMap[it.id] == maxValue }
    }

    private val conditions: Set<CampaignFilter> =
        setOf(NotBlacklistedFilter(campaignLimits), NotInstalledFilter(context))
}
