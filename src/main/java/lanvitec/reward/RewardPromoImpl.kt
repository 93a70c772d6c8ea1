/*
 * Reward promo ad built on BaseLanviTecAd, which gets the campaign info, stats tracker, impression
 * storage and controller; this class only fixes its state value and lets callers replace or clear
 * the listener.
 */
package lanvitec.reward

import app.campaign.RewardedCampaignInfo
import app.bratazo.BaseLanviTecAd
import stats.ShowStatsTracker
import com.lorrafen.lanvitec.controller.LanviTecControllerImpl
import lanvitec.storage.ImpressionStorage

internal class RewardPromoImpl(
    creative: RewardedCampaignInfo,
    tracker: ShowStatsTracker,
    settings: ImpressionStorage,
    controller: LanviTecControllerImpl,
) : BaseLanviTecAd<RewardPromoListener>(creative, tracker, settings, controller), RewardPromoController {

    override val state: Int = 2

    override fun setListener(listener: RewardPromoListener?) {
        this.listener = listener
    }
}
