/*
 * Lets the listener attached to an ad view stay fixed while the receiver behind it is swapped or
 * cleared; while listener is null, each callback is dropped.
 */
package ads.hybid

import net.pubnative.lite.sdk.views.PNAdView

/**
 * Forwards [PNAdView.Listener] callbacks to a replaceable [listener].
 */
internal class ListenerProxy : PNAdView.Listener {

    @JvmField
    var listener: PNAdView.Listener? = null

    override fun onAdLoaded() {
        listener?.onAdLoaded()
    }

    override fun onAdLoadFailed(throwable: Throwable?) {
        listener?.onAdLoadFailed(throwable)
    }

    override fun onAdImpression() {
        listener?.onAdImpression()
    }

    override fun onAdClick() {
        listener?.onAdClick()
    }

}
