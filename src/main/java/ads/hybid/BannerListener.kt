/*
 * Moves the wrapped banner ad to IMPRESSED or CLICKED when the ad view reports an impression or a
 * click.
 */
package ads.hybid

import banner.BaseAd

internal class BannerListener(
    private val adView: PubnativeBannerAd
) : AdListenerAdapter() {

    override fun onAdImpression() {
        adView.transitionTo(BaseAd.State.IMPRESSED)
    }

    override fun onAdClick() {
        adView.transitionTo(BaseAd.State.CLICKED)
    }

}
