/*
 * Wraps a loaded AdMob InterstitialAd in the shared InterstitialImpl state machine. Full-screen
 * events are wired back to the wrapper, and the SDK references are cleared on destroy.
 */
package ads.admob2

import android.app.Activity
import ads.analytics.AdEventReporterImpl
import ads.impression.AdImpressionImpl
import com.lorrafen.ads.controller.interstitial.InterstitialImpl
import com.google.android.gms.ads.interstitial.InterstitialAd

internal class AdMobInterstitial(
    impression: AdImpressionImpl,
    reporter: AdEventReporterImpl,
    interstitial: InterstitialAd,
) : InterstitialImpl(impression, reporter) {

    // Release on destroy
    private var interstitial: InterstitialAd? = interstitial

    init {
        // The callback is registered at construction, so events reach this wrapper from the very
        // first show.
        interstitial.fullScreenContentCallback = AdMobFullScreenCallback(this)
    }

    override fun show(activity: Activity, placement: String): Boolean {
        // The SDK ad is shown only when the base class reports a state change, and the base result
        // is returned either way.
        return super.show(activity, placement).also { stateChanged ->
            if (stateChanged) {
                interstitial?.show(activity)
            }
        }
    }

    override fun destroy() {
        // The callback is detached before the reference is dropped, so later SDK events no longer
        // reach a destroyed wrapper.
        interstitial?.fullScreenContentCallback = null
        interstitial = null
        super.destroy()
    }
}
