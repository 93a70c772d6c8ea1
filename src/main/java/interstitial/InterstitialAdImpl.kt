/*
 * Wraps an offline cross-promo ad as an interstitial. The ad's show and close callbacks drive this
 * object's state, and the ad is shown only after the base class allows it.
 */
package interstitial

import android.app.Activity
import com.lorrafen.ads.controller.interstitial.InterstitialImpl
import ads.impression.AdImpressionImpl
import offline.OfflineCrossPromoAd
import ads.analytics.AdEventReporter

class InterstitialAdImpl(
    impression: AdImpressionImpl,
    stats: AdEventReporter,
    private val ad: OfflineCrossPromoAd
) : InterstitialImpl(impression, stats) {

    init {
        ad.listener = InterstitialStateListener(this)
    }

    /**
     * Returns the promo ad's own show result when the base check passes, and otherwise returns
     * false without touching the ad.
     */
    override fun show(activity: Activity, placement: String): Boolean {
        return if (super.show(activity, placement)) {
            ad.show(activity)
        } else {
            false
        }
    }
}
