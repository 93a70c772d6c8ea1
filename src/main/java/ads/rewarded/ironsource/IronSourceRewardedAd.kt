/*
 * Rewarded ad bound to one IronSource demand-only instance id. When built, it adds an
 * IronSourceRewardedListener to the shared DemandOnlyListenerRegistry, which turns IronSource
 * callbacks into state changes on this ad. destroy removes that listener again. show asks the base
 * class first and only then asks IronSource to play the instance, if one is ready.
 */
package ads.rewarded.ironsource

import android.app.Activity
import app.ads.demandonly.DemandOnlyListenerRegistry
import app.ads.rewarded.RewardedViewTracker
import ads.impression.AdImpressionImpl
import session.SessionManager
import com.lorrafen.ads.controller.rewarded.RewardedImpl
import com.ironsource.mediationsdk.IronSource

internal class IronSourceRewardedAd(
    impression: AdImpressionImpl,
    tracker: RewardedViewTracker,
    sessionTracker: SessionManager,
    private val instanceId: String
) : RewardedImpl(
    impression,
    tracker,
    sessionTracker,
) {
    private val listener =
        IronSourceRewardedListener(
            this@IronSourceRewardedAd,
            instanceId
        )

    init {
        // Registration happens in init, so every constructed ad stays in the global registry until
        // destroy runs.
        DemandOnlyListenerRegistry.rewardedVideoListeners.add(listener)
    }

    /**
     * The && short-circuits: if the base show returns false, IronSource is not queried. The result
     * is also false when the instance has no ready video.
     */
    override fun show(activity: Activity, placement: String): Boolean =
        super.show(activity, placement) &&
                if (IronSource.isISDemandOnlyRewardedVideoAvailable(instanceId)) {
                    IronSource.showISDemandOnlyRewardedVideo(instanceId)
                    true
                } else false


    override fun destroy() {
        // The listener is removed before base teardown, so IronSource callbacks stop reaching this
        // ad first.
        DemandOnlyListenerRegistry.rewardedVideoListeners.remove(listener)
        super.destroy()
    }

}
