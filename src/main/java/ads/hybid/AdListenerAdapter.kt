/*
 * Gives every PNAdView.Listener callback an empty body, so subclasses override only the callbacks
 * they need.
 */
package ads.hybid

import net.pubnative.lite.sdk.views.PNAdView

internal abstract class AdListenerAdapter : PNAdView.Listener {

    override fun onAdLoaded() {

    }

    override fun onAdLoadFailed(throwable: Throwable?) {

    }

    override fun onAdImpression() {

    }

    override fun onAdClick() {

    }

}
