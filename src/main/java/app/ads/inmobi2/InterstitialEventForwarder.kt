/*
 * Installed by InMobiRewardedAd's init, it only overrides display-phase callbacks, so load events
 * are not handled here.
 */
package app.ads.inmobi2

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener

// Maps InMobi interstitial callbacks to the rewarded ad's state codes.
class InterstitialEventForwarder(
    private val target: InMobiRewardedAd
) : InterstitialAdEventListener() {

    override fun onAdDisplayFailed(p0: InMobiInterstitial) {
        target.tryChangeState(4)
    }

    override fun onAdDisplayed(ad: InMobiInterstitial, info: AdMetaInfo) {
        target.tryChangeState(3)
    }

    override fun onAdDismissed(p0: InMobiInterstitial) {
        target.tryChangeState(7)
    }

    /**
     * The rewards map is ignored; only state code 6 is sent.
     */
    override fun onRewardsUnlocked(p0: InMobiInterstitial, p1: MutableMap<Any, Any>) {
        target.tryChangeState(6)
    }

    override fun onAdClicked(ad: InMobiInterstitial, p1: Map<Any, Any>) {
        target.tryChangeState(5)
    }
}
