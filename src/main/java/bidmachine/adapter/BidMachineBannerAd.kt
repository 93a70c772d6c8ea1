package bidmachine.adapter

import ads.impression.AdImpressionImpl
import android.view.View
import app.banner.AbstractBannerAd
import app.banner.BannerContainer
import app.webview.prepareForDestroy
import banner2.BannerImpressionEvents
import io.bidmachine.banner.BannerListener
import io.bidmachine.banner.BannerView
import io.bidmachine.utils.BMError

/**
 * A loaded BidMachine post-bid banner. Holds the view until destroy, after which getView returns
 * null and show returns false.
 */
internal class BidMachineBannerAd(
    bannerView: BannerView,
    impression: AdImpressionImpl,
    tracker: BannerImpressionEvents,
    private val container: BannerContainer,
) : AbstractBannerAd(impression, tracker) {

    private var adView: BannerView? = bannerView

    init {
        // From construction a click moves this banner to state 2.
        bannerView.setListener(object : BannerListener {
            override fun onAdLoaded(view: BannerView) = Unit
            override fun onAdLoadFailed(view: BannerView, error: BMError) = Unit
            override fun onAdImpression(view: BannerView) = Unit
            override fun onAdClicked(view: BannerView) {
                transitionTo(2)
            }
        })
    }

    override fun getView(): View? = adView

    override fun show(): Boolean {
        return adView?.let {
            // Added and shown only if the move to state 1 succeeds.
            if (transitionTo(1)) {
                container.addContent(it)
                it.visibility = View.VISIBLE
                true
            } else false
        } ?: false
    }

    override fun destroy() {
        adView?.run {
            setListener(null)
            visibility = View.GONE
            prepareForDestroy(true)
            destroy()
        }
        adView = null
        super.destroy()
    }
}
