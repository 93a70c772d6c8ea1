/*
 * A rewarded ad whose display is done by a reward promo controller. Promo callbacks come back
 * through RewardedCallbacks.
 */
package app.ads.rewarded3

import ads.impression.AdImpressionImpl
import app.ads.rewarded.RewardedViewEvents
import android.app.Activity
import com.lorrafen.ads.controller.rewarded.RewardedImpl
import lanvitec.reward.RewardPromoController
import session.SessionManager

class LanviTecRewarded(
    impressionTracker: AdImpressionImpl,
    preferencesProvider: RewardedViewEvents,
    sessionTracker: SessionManager,
    private val rewardPromoController: RewardPromoController
) : RewardedImpl(impressionTracker, preferencesProvider, sessionTracker) {

    init {
        // Registered at construction, so events are caught from the first show.
        rewardPromoController.setListener(RewardedCallbacks(this))
    }

    override fun show(activity: Activity, placement: String): Boolean {
        // The promo's own show result is returned only after the base class accepts the show.
        return if (super.show(activity, placement)) {
            rewardPromoController.show(activity)
        } else false
    }
}
