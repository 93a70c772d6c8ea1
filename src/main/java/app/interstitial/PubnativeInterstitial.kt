/*
 * Wraps a loaded HyBid interstitial as an InterstitialImpl. On creation it points the listener
 * proxy at a forwarder to itself. show runs the base check before showing the ad, and destroy
 * detaches the forwarder and drops the ad.
 */
package app.interstitial

import android.app.Activity
import ads.analytics.AdEventReporterImpl
import ads.impression.AdImpressionImpl
import com.lorrafen.ads.controller.interstitial.InterstitialImpl
import net.pubnative.lite.sdk.interstitial.HyBidInterstitialAd

class PubnativeInterstitial(
    impression: AdImpressionImpl,
    reporter: AdEventReporterImpl,
    interstitial: HyBidInterstitialAd,
    val listenerProxy: ListenerProxy
) : InterstitialImpl(impression, reporter) {

    private var ad: HyBidInterstitialAd? = interstitial

    override fun show(activity: Activity, placement: String): Boolean {
        // Returns false once destroyed, because ad is then null, and also when the base show
        // declines.
        return ad?.run {
            if (super.show(activity, placement)) {
                show()
                true
            } else {
                false
            }
        } ?: false
    }

    override fun destroy() {
        listenerProxy.listener = null

        ad?.destroy()
        ad = null

        super.destroy()
    }

    init {
        listenerProxy.listener = InterstitialEventForwarder(this)
    }
}
