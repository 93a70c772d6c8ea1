/*
 * Gives every MaxAdViewAdListener callback an empty body so subclasses override only what they
 * need. Only onAdLoaded, onAdClicked and onAdLoadFailed stay open, while the display, hide, expand
 * and collapse callbacks are final and so always ignored.
 */
package banner

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

/** No-op implementation of [MaxAdViewAdListener] for easy extension. */
internal open class BannerAdListener : MaxAdViewAdListener {
  override fun onAdLoaded(ad: MaxAd) {
    /* no-op */
  }

  override fun onAdClicked(ad: MaxAd) {
    /* no-op */
  }

  final override fun onAdCollapsed(ad: MaxAd) {
    /* no-op */
  }

  final override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
    /* no-op */
  }

  final override fun onAdDisplayed(ad: MaxAd) {
    /* no-op */
  }

  final override fun onAdExpanded(ad: MaxAd) {
    /* no-op */
  }

  final override fun onAdHidden(ad: MaxAd) {
    /* no-op */
  }

  override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
    /* no-op */
  }
}
