/*
 * Wraps a loaded MAX interstitial in the shared InterstitialImpl state machine. Its listener
 * events are routed back to the wrapper, and the SDK ad is destroyed when the wrapper is
 * destroyed.
 */
package ads.applovin

import android.app.Activity
import ads.analytics.AdEventReporterImpl
import adapter.max.MaxImpression
import com.applovin.mediation.ads.MaxInterstitialAd
import com.lorrafen.ads.controller.interstitial.InterstitialImpl

class AppLovinInterstitial(
    impression: MaxImpression,
    adEventReporter: AdEventReporterImpl,
    interstitial: MaxInterstitialAd,
) : InterstitialImpl(impression, adEventReporter) {

    // Release on destroy
    private var interstitial: MaxInterstitialAd? = interstitial

    init {
        interstitial.setListener(AppLovinCallback(this))
    }

    override fun show(activity: Activity, placement: String): Boolean {
        // The ad is shown only when the base class accepts the state change and the SDK ad still
        // exists and is ready. Otherwise the method returns false, even if the base state already
        // changed.
        if (super.show(activity, placement) && interstitial?.isReady == true) {
            interstitial?.showAd()
            return true
        }

        return false
    }

    override fun destroy() {
        // The listener is cleared before the SDK ad is destroyed, and the reference is dropped
        // afterwards.
        interstitial?.run {
            setListener(null)
            destroy()
        }
        interstitial = null
        super.destroy()
    }
}
