/*
 * Maps IronSource demand-only interstitial show events to numeric state changes on the owning
 * IronSourceInterstitial for click, close, open and show failure; each callback's instance id
 * argument goes unused here.
 */
package ads.ironsource2

import app.ads.demandonly.InstanceInterstitialListener
import com.ironsource.mediationsdk.logger.IronSourceError

class IronSourceListener(
    private val owner: IronSourceInterstitial,
    instanceId: String
) : InstanceInterstitialListener(instanceId) {

    override fun onInterstitialAdClicked(instanceId: String) {
        owner.tryChangeState(5)
    }

    override fun onInterstitialAdClosed(instanceId: String) {
        owner.tryChangeState(6)
    }

    override fun onInterstitialAdOpened(instanceId: String) {
        owner.tryChangeState(3)
    }

    override fun onInterstitialAdShowFailed(instanceId: String, error: IronSourceError) {
        owner.tryChangeState(4)
    }
}
