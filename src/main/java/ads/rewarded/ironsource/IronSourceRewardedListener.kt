/*
 * Maps IronSource demand-only rewarded callbacks for one instance onto state requests on its
 * owning ad. Open becomes PLAYING, close becomes CLOSED, show failure becomes PLAYBACK_ERROR,
 * click becomes CLICKED and reward becomes COMPLETED. Each callback only requests the change
 * through tryChangeState and does nothing else.
 */
package ads.rewarded.ironsource

import app.ads.demandonly.InstanceRewardedVideoListener
import com.lorrafen.ads.controller.rewarded.State as AdState
import com.ironsource.mediationsdk.logger.IronSourceError

internal class IronSourceRewardedListener(private val owner: IronSourceRewardedAd, instanceId: String) : InstanceRewardedVideoListener(instanceId) {

    override fun onRewardedVideoAdOpened(instanceId: String) {
        owner.tryChangeState(AdState.PLAYING)
    }

    override fun onRewardedVideoAdClosed(instanceId: String) {
        owner.tryChangeState(AdState.CLOSED)
    }


    /**
     * The IronSourceError is not passed on; only the PLAYBACK_ERROR state is recorded.
     */
    override fun onRewardedVideoAdShowFailed(instanceId: String, error: IronSourceError) {
        owner.tryChangeState(AdState.PLAYBACK_ERROR)
    }

    override fun onRewardedVideoAdClicked(instanceId: String) {
        owner.tryChangeState(AdState.CLICKED)
    }

    /**
     * COMPLETED is driven by the reward callback, not by the close callback.
     */
    override fun onRewardedVideoAdRewarded(instanceId: String) {
        owner.tryChangeState(AdState.COMPLETED)
    }

}
