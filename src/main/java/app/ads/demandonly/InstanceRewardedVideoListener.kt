/*
 * Base class for rewarded-video listeners tied to one instance, with every callback defaulting to
 * a no-op. The registry's rewarded-video dispatcher reads instanceId to skip events of other
 * instances.
 */
package app.ads.demandonly

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener
import com.ironsource.mediationsdk.logger.IronSourceError

/**
 * The constructor parameter is stored in the property below.
 */
abstract class InstanceRewardedVideoListener(instanceId: String) :
        ISDemandOnlyRewardedVideoListener {
    /** The rewarded-video dispatcher passes this listener only events of this instance. */
    val instanceId: String = instanceId

    /**
     * Here instanceId means the event's id, not the bound one, because the parameter shadows the
     * property.
     */
    override fun onRewardedVideoAdRewarded(instanceId: String) = Unit
    override fun onRewardedVideoAdClosed(instanceId: String) = Unit

    override fun onRewardedVideoAdShowFailed(instanceId: String, error: IronSourceError) = Unit

    override fun onRewardedVideoAdClicked(instanceId: String) = Unit

    override fun onRewardedVideoAdLoadFailed(instanceId: String, error: IronSourceError) = Unit

    override fun onRewardedVideoAdLoadSuccess(instanceId: String) = Unit

    override fun onRewardedVideoAdOpened(instanceId: String) = Unit

}
