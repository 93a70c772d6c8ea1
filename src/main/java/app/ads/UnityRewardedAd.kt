/*
 * Shows a Unity Ads rewarded placement only after the base class accepts the show request, and
 * routes the show callbacks back into this ad's state.
 */
package app.ads

import android.app.Activity
import ads.impression.AdImpressionImpl
import app.ads.rewarded.RewardedViewTracker
import com.lorrafen.ads.controller.rewarded.RewardedImpl
import com.unity3d.ads.UnityAds
import session.SessionManager

internal class UnityRewardedAd(
    impressionInteractor: AdImpressionImpl,
    viewTracker: RewardedViewTracker,
    sessionTracker: SessionManager,
    private val adUnitId: String,
) : RewardedImpl(impressionInteractor, viewTracker, sessionTracker) {

    /**
     * One listener per ad, bound to this instance, so every show callback updates this ad's state.
     */
    private val showListener: RewardedShowListener = RewardedShowListener(this)

    override fun show(activity: Activity, placement: String): Boolean {
        val show = super.show(activity, placement)
        if (show) {
            UnityAds.show(activity, adUnitId, showListener)
        }
        return show
    }
}
