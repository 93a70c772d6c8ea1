/*
 * Wraps a loaded InMobi banner view as a banner ad. Construction stores the view and registers a
 * click listener. show places the view in the shared banner container, and destroy tears it down.
 * After destroy the view reference is null, so getView returns null and show returns false.
 */
package ads.inmobi

import ads.impression.AdImpressionImpl
import android.view.View
import android.widget.FrameLayout
import app.banner.AbstractBannerAd
import app.banner.BannerContainer
import banner2.BannerImpressionEvents
import com.inmobi.ads.InMobiBanner
import com.unity3d.player.R
import app.webview.prepareForDestroy

internal class InMobiBannerAd(
    inMobiBannerView: InMobiBanner,
    impression: AdImpressionImpl,
    tracker: BannerImpressionEvents,
    private val bannerContainer: BannerContainer,
) : AbstractBannerAd(impression, tracker) {

    /**
     * Set only in init and cleared only in destroy, so null means the ad has been destroyed.
     */
    private var inMobiBanner: InMobiBanner?

    init {
        inMobiBanner = inMobiBannerView
        inMobiBannerView.setListener(InMobiBannerListener(this))
    }

    override fun getView(): View? {
        return inMobiBanner
    }

    override fun show(): Boolean {
        val banner = inMobiBanner ?: return false
        // The base-class transition gates attaching: if it refuses, nothing is added and show
        // reports false.
        if (transitionTo(1)) {
            val resources = bannerContainer.context.resources
            val width = resources.getDimensionPixelSize(R.dimen.easy_banner_width)
            val height = resources.getDimensionPixelSize(R.dimen.easy_banner_height)
            val gravity = bannerContainer.position.gravity
            // Fixed size from dimension resources, anchored by the gravity of the container's
            // position.
            val params = FrameLayout.LayoutParams(width, height, gravity)

            bannerContainer.addContentWithParams(banner, params)
            banner.setVisibility(View.VISIBLE)
            return true
        }
        return false
    }

    override fun destroy() {
        val wv = inMobiBanner
        if (wv != null) {
            wv.setVisibility(View.GONE)
            // The view is hidden and prepared before it is destroyed, and the reference is cleared
            // before the base cleanup runs.
            wv.prepareForDestroy(true)
            wv.destroy()
        }
        inMobiBanner = null

        super.destroy()
    }
}
