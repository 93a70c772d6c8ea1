/*
 * Wraps a loaded MaxBannerView as an AbstractBannerAd. Construction routes the view's clicks to
 * transitionTo(2). show makes the view visible only when transitionTo(1) succeeds. destroy
 * detaches the listener, hides and empties the view, then drops it so getView returns null.
 */
package banner

import adapter.max.MaxImpression
import android.view.View
import androidx.core.view.isVisible
import app.banner.AbstractBannerAd
import banner2.BannerImpressionEvents

/**
 * Concrete implementation of [AbstractBannerAd] backed by MAX. Handles click capturing and clears
 * the MAX-specific UI when destroyed.
 */
internal class BannerAd(
    maxBannerView: MaxBannerView,
    impression: MaxImpression,
    interactionTracker: BannerImpressionEvents,
) : AbstractBannerAd(impression, interactionTracker) {
  private var bannerView: MaxBannerView? = maxBannerView

  init {
    maxBannerView.setListener(BannerClickListener(this))
  }

  override fun destroy() {
    bannerView?.let { banner ->
      banner.setListener(null)
      banner.isVisible = false
      banner.removeAllViews()
      // Clearing the claim lets BannerLoader pick this view again for its next load.
      banner.claimed.set(false)
    }
    bannerView = null
    super.destroy()
  }

  override fun getView(): View? = bannerView

  override fun show(): Boolean {
    val banner = bannerView
    return if (banner != null && transitionTo(1)) {
      banner.isVisible = true
      true
    } else {
      false
    }
  }
}
