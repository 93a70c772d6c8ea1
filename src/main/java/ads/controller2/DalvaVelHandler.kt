package ads.controller2

import android.app.Activity
import app.ads3.BidStrategy

class DalvaVelHandler(
    private val controller: RewardedAdControllerImpl,
    private val price: Double?
) : (Activity) -> Any? {

    override fun invoke(activity: Activity): Any? {
        controller.tracker.trackStep(BidStrategy.DALVAVEL)
        val auction = controller.dalvaVelLoader.createAuction(activity, controller.placement.id, price)
        // Kept as the loading ad before running, so it is reachable while the auction runs.
        controller.loadingAd = auction
        return auction.runAuction()
    }
}
