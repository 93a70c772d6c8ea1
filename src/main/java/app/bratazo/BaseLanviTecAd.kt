package app.bratazo

import android.app.Activity
import app.campaign.CampaignInfo
import lanvitec.reward.RewardPromoListener
import lanvitec.storage.ImpressionStorage
import stats.ShowStatsTracker
import com.lorrafen.lanvitec.controller.LanviTecControllerImpl

internal abstract class BaseLanviTecAd<Listener : AdListener2>(
    override val creative: CampaignInfo,
    val tracker: ShowStatsTracker,
    val settings: ImpressionStorage,
    val controller: LanviTecControllerImpl,
) : AdCallbacks {

    var listener: Listener? = null
    override val creativeId: String
        get() = creative.id

    /**
     * Display is left to the controller, which receives this ad itself.
     */
    override fun show(activity: Activity): Boolean = controller.showPromo(activity, this)

    /**
     * A playable closes through its own close control, so every cross-promo ad may be closed at
     * once.
     */
    override fun closeType(): Int = 1

    override fun onClicked() {
        tracker.onClick()
    }

    override fun onClosed() {
        tracker.onClose()
        listener?.onClose()
        // The campaign is cached only after the tracker and the listener have seen the close.
        controller.cacheCampaign(creative)
    }

    /**
     * A listener that is not a RewardPromoListener gets no reward call.
     */
    override fun onReward() {
        // The reward is passed on only in state 2.
        if (state == 2) {
            (listener as? RewardPromoListener)?.onReward()
        }
    }

    override fun onShown() {
        // The impression is counted by creative id before tracking and before the listener hears
        // of it.
        settings.incrementImpressions(creative.id)
        tracker.onShow()
        listener?.onShow()
    }
}
