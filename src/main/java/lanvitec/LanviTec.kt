package lanvitec

import app.bratazo.Ad2
import app.broadcast.Option
import app.lanvitec.show.LanviTecShowListener
import com.lorrafen.lanvitec.controller.LanviTecControllerImpl
import kotlinx.coroutines.flow.Flow
import lanvitec.reward.RewardPromoController
import offline.OfflineCrossPromoAd

/**
 * The cross-promo module as the plugin, the promo screen and the ads module reach it: the promo
 * of each placement for the current session, and the controller that shows them.
 */
internal class LanviTec(val controller: LanviTecControllerImpl) {

    companion object {

        /**
         * The module's one instance (LanviTecFactory), as the ads wiring reaches it.
         */
        fun getInstance(): LanviTec = LanviTecFactory.requireValue()
    }

    /** The main (start/interval) placement's promo, or null when none is ready. */
    fun asFullscreenPromo(): LanviTecShowListener? = controller.getRemoteConfig()

    /** The rewarded placement's promo, or null when none is ready. */
    fun asRewardedPromo(): RewardPromoController? = controller.getCampaignStore()

    /** The interstitial placement's promo, or null when none is ready. */
    fun asInterstitialPromo(): OfflineCrossPromoAd? = controller.getLanviTecCache()

    /** The ad being shown, or NoneOption while none is; the current value comes first. */
    fun observeAd(): Flow<Option<Ad2>> = controller.activeState
}
