/*
 * Maps MAX interstitial show events onto numeric state changes of the owning AppLovinInterstitial.
 */
package ads.applovin

import ads.maxbase.SessionClock
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

internal class AppLovinCallback(private val owner: AppLovinInterstitial) : SessionClock() {
    override fun onAdClicked(maxAd: MaxAd) {
        owner.tryChangeState(5)
    }

    override fun onAdHidden(maxAd: MaxAd) {
        owner.tryChangeState(6)
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
        // Unlike the AdMob callback, a display failure here always moves to state 4, without
        // checking readiness.
        owner.tryChangeState(4)
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        owner.tryChangeState(3)
    }

}
