/*
 * Lets one object stay registered with the ad while the receiver behind it changes.
 * PubnativeInterstitial installs its forwarder here and clears it on destroy.
 */
package app.interstitial

import net.pubnative.lite.sdk.interstitial.HyBidInterstitialAd

/**
 * Forwards interstitial callbacks to the current [listener], if one is set.
 */
class ListenerProxy : HyBidInterstitialAd.Listener {

    /**
     * JvmField exposes this as a plain field to Java callers, with no getter or setter.
     */
    @JvmField
    var listener: HyBidInterstitialAd.Listener? = null

    override fun onInterstitialLoaded() {
        listener?.onInterstitialLoaded()
    }

    override fun onInterstitialImpression() {
        listener?.onInterstitialImpression()
    }

    override fun onInterstitialClick() {
        listener?.onInterstitialClick()
    }

    override fun onInterstitialDismissed() {
        listener?.onInterstitialDismissed()
    }

    override fun onInterstitialLoadFailed(throwable: Throwable?) {
        listener?.onInterstitialLoadFailed(throwable)
    }
}
