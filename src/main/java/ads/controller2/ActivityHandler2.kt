package ads.controller2

import android.app.Activity
import app.ads3.BidStrategy

class ActivityHandler2(
    private val controller: RewardedAdControllerImpl
) : (Activity) -> Any? {

    override fun invoke(activity: Activity): Any? {
        // Records the mediator step before loading this placement's id.
        controller.tracker.trackStep(BidStrategy.MEDIATOR)
        return controller.config.load(activity, controller.placement.id)
    }
}
