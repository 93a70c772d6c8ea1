/*
 * Forwards InMobi banner clicks to the owning ad as transitionTo(2); all other events keep the
 * base listener's behavior.
 */
package ads.inmobi

import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.listeners.BannerAdEventListener

internal class InMobiBannerListener(
    private val bannerAd: InMobiBannerAd,
) : BannerAdEventListener() {

    override fun onAdClicked(ad: InMobiBanner, info: MutableMap<Any, Any>?) {
        bannerAd.transitionTo(2)
    }
}
