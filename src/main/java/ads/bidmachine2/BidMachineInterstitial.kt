/*
 * Wraps a loaded BidMachine InterstitialAd as an InterstitialImpl. BidMachineInterstitialListener
 * feeds the SDK's callbacks back into the base class.
 */
package ads.bidmachine2

import android.app.Activity
import ads.impression.AdImpressionImpl
import ads.analytics.AdEventReporterImpl
import com.lorrafen.ads.controller.interstitial.InterstitialImpl
import io.bidmachine.AdRequest
import io.bidmachine.interstitial.InterstitialAd

internal class BidMachineInterstitial(
    adInfo: AdImpressionImpl,
    analytics: AdEventReporterImpl,
    interstitial: InterstitialAd,
    private val request: AdRequest<*, *, *>
) : InterstitialImpl(adInfo, analytics) {

    private var interstitialAd: InterstitialAd? = interstitial

    init {
        interstitialAd?.setListener(BidMachineInterstitialListener(this))
    }

    override fun show(activity: Activity, placement: String): Boolean {
        // The SDK ad is shown only if the base class accepts the show. The return value reflects
        // that decision alone.
        return if (super.show(activity, placement)) {
            interstitialAd?.show()
            true
        } else {
            false
        }
    }

    override fun destroy() {
        // The listener is detached first, so no callback reaches this object after the ad is
        // destroyed.
        interstitialAd?.setListener(null)
        interstitialAd?.destroy()
        interstitialAd = null
        super.destroy()
    }

    override fun isReady(): Boolean {
        // Every readiness check also notifies the request of a mediation win.
        request.notifyMediationWin()
        return super.isReady()
    }

    override fun isLoading(): Boolean {
        return false
    }
}
