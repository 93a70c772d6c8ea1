package promo.controller

import app.lanvitec.show.LanviTecShowListener
import lanvitec.reward.RewardPromoController
import offline.OfflineCrossPromoAd

/**
 * The promo of each placement for the current session, or null when it has none ready.
 */
internal interface CampaignComponents {
    /** Interstitial placement. */
    fun getLanviTecCache(): OfflineCrossPromoAd?

    /** Rewarded placement. */
    fun getCampaignStore(): RewardPromoController?

    /** Main (start/interval) placement. */
    fun getRemoteConfig(): LanviTecShowListener?
}
