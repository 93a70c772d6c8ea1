/*
 * Passes a CacheUrlsCampaignInfo campaign only when the cache controller reports its id as ready,
 * so those campaigns are held back until then. Campaigns of any other type always pass without a
 * controller lookup.
 */
package lanvitec.campaign.filter

import app.campaign.CacheUrlsCampaignInfo
import app.campaign.CampaignInfo
import promo.cache.CacheController
import promo.cache.CacheControllerImpl

internal class NotExposedFilter(
    cacheController: CacheControllerImpl
) : CampaignFilter {

    private val cacheController: CacheController = cacheController

    override fun accepts(campaign: CampaignInfo): Boolean {
        return if (campaign is CacheUrlsCampaignInfo) {
            cacheController.isCampaignReady(campaign.id)
        } else {
            true
        }
    }

}
