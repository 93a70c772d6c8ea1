/*
 * Wraps an already loaded AdMob AdView as a banner ad. Construction attaches a BannerAdListener so
 * that the view's callbacks reach this banner. show makes the view visible only when
 * transitionTo(1) succeeds. destroy hides the view, tears it down and then runs the base cleanup.
 */
package app.ads.admob

import ads.impression.AdImpressionImpl
import android.view.View
import app.banner.AbstractBannerAd
import banner2.BannerImpressionEvents
import com.google.android.gms.ads.AdView
import app.webview.prepareForDestroy

/**
 * [BannerAd] implementation for AdMob.
 * Expects [adView] to be loaded and ready for show.
 */
class AdMobBannerAd(
    adMobBannerView: AdView,
    impression: AdImpressionImpl,
    interactionsTracker: BannerImpressionEvents,
) : AbstractBannerAd(impression, interactionsTracker) {

    private var adView: AdView? = adMobBannerView

    init {
        adMobBannerView.adListener = BannerAdListener(this)
    }

    override fun getView(): View? = adView

    override fun show(): Boolean {
        return adView?.let { view ->
            if (transitionTo(1)) {
                view.visibility = View.VISIBLE
                true
            } else {
                false
            }
        } ?: false
    }

    override fun destroy() {
        adView?.apply {
            visibility = View.GONE
            prepareForDestroy(true)
            destroy()
        }
        // Dropping the reference makes later show calls return false and getView return null.
        adView = null
        super.destroy()
    }
}
