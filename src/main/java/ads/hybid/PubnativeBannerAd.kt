/*
 * Wraps a loaded HyBid banner view as a banner ad. On creation it points the shared listener proxy
 * at a BannerListener for this ad. On show it moves to IMPRESSED before adding the view to its
 * container and making it visible.
 */
package ads.hybid

import android.view.View
import app.banner.AbstractBannerAd
import app.banner.BannerContainer
import banner.BaseAd
import banner2.BannerImpressionEvents
import ads.impression.AdImpressionImpl
import net.pubnative.lite.sdk.views.HyBidAdView
import app.webview.prepareForDestroy

internal class PubnativeBannerAd(
    impression: AdImpressionImpl,
    tracker: BannerImpressionEvents,
    hyBidAdView: HyBidAdView,
    private val listenerProxy: ListenerProxy,
    private val bannerContainer: BannerContainer
) : AbstractBannerAd(impression, tracker) {

    private var view: HyBidAdView? = hyBidAdView

    override fun getView(): View? = view

    init {
        listenerProxy.listener = BannerListener(adView = this)
    }

    override fun show(): Boolean {
        val adView = view
        // show succeeds only while the view exists and the state change is accepted; after destroy
        // the view is null, so it returns false.
        if (adView != null && transitionTo(BaseAd.State.IMPRESSED)) {
            bannerContainer.addContent(adView)
            adView.show()
            adView.visibility = View.VISIBLE
            return true
        }

        return false
    }

    override fun destroy() {
        // Cleared first so callbacks that arrive during teardown no longer reach this ad.
        listenerProxy.listener = null
        view?.apply {
            visibility = View.GONE
            prepareForDestroy(true)
            destroy()
        }
        view = null
        super.destroy()
    }

}
