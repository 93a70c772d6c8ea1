/*
 * Wraps one loaded Ad Manager interstitial so that the shared interstitial base decides whether it
 * may show. It also routes the SDK's full-screen events back through an InterstitialCallback.
 */
package app.ads.interstitial

import android.app.Activity
import ads.analytics.AdEventReporterImpl
import ads.impression.AdImpressionImpl
import com.lorrafen.ads.controller.interstitial.InterstitialImpl
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd

class DalvaVelInterstitial(
    impression: AdImpressionImpl,
    analyticsReporter: AdEventReporterImpl,
    interstitial: AdManagerInterstitialAd,
) : InterstitialImpl(impression, analyticsReporter) {

    var interstitialAd: AdManagerInterstitialAd? = interstitial

    init {
        val adCallback = InterstitialCallback(this)
        interstitial.fullScreenContentCallback = adCallback
    }

    override fun show(activity: Activity, placement: String): Boolean {
        return interstitialAd?.let { interstitial ->
            val shown = super.show(activity, placement)
            // The SDK show runs only after the base accepts the show.
            if (shown) {
                interstitial.show(activity)
            }
            shown
        } ?: false
    }

    override fun destroy() {
        // Detaching the callback stops late SDK events from reaching a destroyed wrapper. After
        // this, show returns false because interstitialAd is null.
        interstitialAd?.fullScreenContentCallback = null
        interstitialAd = null
        super.destroy()
    }
}
