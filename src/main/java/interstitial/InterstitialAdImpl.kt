package interstitial

import android.app.Activity
import com.lorrafen.ads.controller.interstitial.InterstitialImpl
import ads.impression.AdImpressionImpl
import promoad.InterstitialAd
import ads.analytics.AdEventReporter

/**
 * Joins the base interstitial with the ad that is actually displayed.
 */
class InterstitialAdImpl(
    impression: AdImpressionImpl,
    stats: AdEventReporter,
    private val ad: InterstitialAd
) : InterstitialImpl(impression, stats) {

    /**
     * Registers the listener at construction so that show and close callbacks reach this instance.
     */
    init {
        ad.setListener(InterstitialStateListener(this))
    }

    /**
     * Shows the ad only after the base show has accepted it. The result is then the ad's own
     * result.
     */
    override fun show(activity: Activity, placement: String): Boolean {
        return if (super.show(activity, placement)) {
            ad.showAd(activity)
        } else {
            false
        }
    }
}
