/*
 * Wraps a loaded InMobi interstitial as a rewarded ad, forwarding its events to the base class.
 * After destroy, the held ad is gone and show returns false.
 */
package app.ads.inmobi2

import android.app.Activity
import ads.impression.AdImpressionImpl
import app.ads.rewarded.RewardedViewTracker
import com.lorrafen.ads.controller.rewarded.RewardedImpl
import com.inmobi.ads.InMobiInterstitial
import session.SessionManager

class InMobiRewardedAd(
    metrics: AdImpressionImpl,
    viewTracker: RewardedViewTracker,
    rewarded: InMobiInterstitial,
    sessionTracker: SessionManager,
) : RewardedImpl(metrics, viewTracker, sessionTracker) {

    private var rewarded: InMobiInterstitial? = rewarded

    init {
        rewarded.setListener(InterstitialEventForwarder(this))
    }

    override fun show(activity: Activity, placement: String): Boolean {
        val ad = rewarded
        // The InMobi ad's show runs only when an ad is still held and the base show returned true;
        // the expression is true only in that case.
        return ad != null && super.show(activity, placement) && ad.also { ad.show() }.let { true }
    }

    override fun destroy() {
        // Clearing the reference first makes any later show return false without touching the
        // InMobi ad.
        rewarded = null
        super.destroy()
    }
}
