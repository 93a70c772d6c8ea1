/*
 * Sealed set of cache decisions: do nothing, cache one campaign's info, or clear with a config and
 * protected campaign strings.
 */
package campaign.cache

import app.campaign.CacheUrlsCampaignInfo
import lanvitec.config2.LanviTecConfig

internal sealed interface CacheAction {

    object Skip : CacheAction

    data class Cache(val campaignInfo: CacheUrlsCampaignInfo) : CacheAction

    data class Clear(
        val config: LanviTecConfig,
        val protectedCampaigns: Set<String>,
    ) : CacheAction
}
