/*
 * Wraps a loaded Ad Manager view as a banner that can be placed in its container and later torn
 * down. The listener installed at construction reports ad opens back to this banner as state
 * transitions.
 */
package ads.admanager2

import ads.impression.AdImpressionImpl
import app.webview.prepareForDestroy
import android.view.View
import app.banner.AbstractBannerAd
import app.banner.BannerContainer
import banner2.BannerImpressionEvents
import com.google.android.gms.ads.admanager.AdManagerAdView

class BannerAd(
    adManagerView: AdManagerAdView,
    ad: AdImpressionImpl,
    interactionTracker: BannerImpressionEvents,
    private val container: BannerContainer
) : AbstractBannerAd(ad, interactionTracker) {

    private var adView: AdManagerAdView? = adManagerView

    init {
        // With this listener installed, an ad open calls transitionTo(2) on this banner.
        adManagerView.adListener = BannerAdListener(this)
    }

    override fun destroy() {
        adView?.run {
            visibility = View.GONE
            prepareForDestroy(true)
            destroy()
        }
        // With the reference cleared, later show calls return false, getView returns null, and a
        // repeated destroy skips the view teardown.
        adView = null

        super.destroy()
    }

    override fun getView(): View? {
        return adView
    }

    override fun show(): Boolean {
        return adView?.let {
            // transitionTo(1) decides whether showing may go ahead; when it refuses, the view is
            // not added and show returns false.
            if (transitionTo(1)) {
                container.addContent(it)
                it.visibility = View.VISIBLE
                true
            } else false
        } ?: false
    }
}
