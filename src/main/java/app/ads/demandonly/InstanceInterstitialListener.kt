/*
 * Base class for interstitial listeners tied to one instanceId, with every callback a no-op so
 * that subclasses override only what they need. The registry's interstitial dispatcher compares
 * this id to filter events.
 */
package app.ads.demandonly

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener
import com.ironsource.mediationsdk.logger.IronSourceError

abstract class InstanceInterstitialListener(val instanceId: String) :
        ISDemandOnlyInterstitialListener {

    /**
     * Inside each callback the parameter shadows the property, so use this.instanceId for the
     * bound id.
     */
    override fun onInterstitialAdReady(instanceId: String) = Unit

    override fun onInterstitialAdClosed(instanceId: String) = Unit

    override fun onInterstitialAdShowFailed(instanceId: String, error: IronSourceError) = Unit

    override fun onInterstitialAdClicked(instanceId: String) = Unit

    override fun onInterstitialAdOpened(instanceId: String) = Unit

    override fun onInterstitialAdLoadFailed(instanceId: String, error: IronSourceError) = Unit

}
