/*
 * Gives every HyBid interstitial callback an empty body, so subclasses override only the events
 * they handle.
 */
package app.interstitial

import net.pubnative.lite.sdk.interstitial.HyBidInterstitialAd

internal abstract class InterstitialListenerBase : HyBidInterstitialAd.Listener {
    override fun onInterstitialLoaded() {
    }

    override fun onInterstitialImpression() {
    }

    override fun onInterstitialClick() {
    }

    override fun onInterstitialDismissed() {
    }

    override fun onInterstitialLoadFailed(throwable: Throwable?) {
    }
}
