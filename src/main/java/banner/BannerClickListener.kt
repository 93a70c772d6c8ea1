package banner

import com.applovin.mediation.MaxAd

/** Simple listener that captures the click and translates it through the state machine. */
internal class BannerClickListener(private val bannerAd: BannerAd) : BannerAdListener() {
  /**
   * A MAX click moves the banner to state 2.
   */
  override fun onAdClicked(ad: MaxAd) {
    bannerAd.transitionTo(2)
  }
}
