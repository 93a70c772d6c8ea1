/*
 * Starts a DalvaVel auction for an activity. It records the step, builds the auction for the
 * placement at the optional price, keeps the auction as the controller's loading ad, and returns
 * the auction's result Single.
 */
package ads.controller2

import android.app.Activity
import app.ads3.BidStrategy
import app.auction.AuctionResult2
import io.reactivex.Single

class DalvaVelHandler(
    private val controller: RewardedAdControllerImpl,
    private val price: Double?
) : (Activity) -> Any? {

    override fun invoke(activity: Activity): Single<AuctionResult2<MediatedAd>> {
        controller.tracker.trackStep(BidStrategy.DALVAVEL)
        val auction = controller.dalvaVelLoader.createAuction(activity, controller.placement.id, price)
        controller.loadingAd = auction
        return auction.runAuction()
    }
}
