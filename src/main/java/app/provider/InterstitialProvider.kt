/*
 * Interstitial variant of the counter-based rotation, keeping its counters in the interstitial
 * slot of the impression storage. The placement starts disabled with no campaigns, so every lookup
 * fails until setCampaigns supplies a config. setCampaigns only swaps the reference, and counters
 * are read on each lookup, so the next call sees the new list.
 */
package app.provider

import android.content.Context
import app.campaign.InterstitialCampaignInfo
import app.campaign.cap.DefaultCampaignCapper
import lanvitec.config2.InterstitialPlacementConfig
import lanvitec.config2.PlacementConfig
import lanvitec.log.LanviTecLog
import lanvitec.storage.ImpressionStorageImpl
import promo.cache.CacheControllerImpl
import java.util.TreeMap

internal class InterstitialProvider(
    storage: ImpressionStorageImpl,
    context: Context,
    campaignLimits: DefaultCampaignCapper,
    cacheController: CacheControllerImpl,
) : AbstractCampaignProvider<InterstitialCampaignInfo>(
    storage,
    context,
    campaignLimits,
    cacheController,
    tag = TAG,
) {
    override var placement: PlacementConfig<InterstitialCampaignInfo> =
        InterstitialPlacementConfig(isEnabled = false, campaigns = listOf())

    override fun loadCounters(): Map<String, Int> = store.getInterstitialImpressions()

    override fun saveCounters(counters: TreeMap<String, Int>) {
        store.saveInterstitialImpressions(counters)
    }

    override fun setCampaigns(value: PlacementConfig<InterstitialCampaignInfo>) {
        placement = value
        LanviTecLog.v("$tag enabled=${value.isEnabled} campaigns=${value.campaigns.map { it.id }}")
    }

    companion object {
        private const val TAG = "[InterstitialProvider]"
    }
}
