/*
 * Forwards InMobi show callbacks as state codes: displayed 3, display failed 4, clicked 5,
 * dismissed 6. Each code goes to tryChangeState.
 */
package app.ads.inmobi

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener

class InMobiInterstitialListener internal constructor(private val origin: InMobiInterstitialImpl) : InterstitialAdEventListener() {
    public override fun onAdClicked(ad: InMobiInterstitial, map: Map<Any, Any>?) {
        origin.tryChangeState(5)
    }

    public override fun onAdDismissed(ad: InMobiInterstitial) {
        origin.tryChangeState(6)
    }

    public override fun onAdDisplayFailed(ad: InMobiInterstitial) {
        origin.tryChangeState(4)
    }

    public override fun onAdDisplayed(ad: InMobiInterstitial, adMetaInfo: AdMetaInfo) {
        origin.tryChangeState(3)
    }
}
