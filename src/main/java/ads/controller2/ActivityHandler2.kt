/*
 * For a given activity, records the mediator step on the tracker and then starts the config's load
 * for the placement, returning the pending result.
 */
package ads.controller2

import android.app.Activity
import app.ads3.BidStrategy
import ads.controller.AdResult
import io.reactivex.Single

class ActivityHandler2(
    private val controller: RewardedAdControllerImpl
) : (Activity) -> Any? {

    override fun invoke(activity: Activity): Single<AdResult> {
        controller.tracker.trackStep(BidStrategy.MEDIATOR)
        return controller.config.load(activity, controller.placement.id)
    }
}
