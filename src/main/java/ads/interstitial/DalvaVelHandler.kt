/*
 * Starts a DalvaVel load for an activity. It logs the DALVAVEL bid strategy, builds a load through
 * the readiness checker from the app id and the optional price, keeps it as the controller's
 * pending load and returns the started load.
 */
package ads.interstitial

import android.app.Activity
import app.auction.AuctionResult2

internal class DalvaVelHandler(private val controller: InterstitialControllerImpl,
                              private val price: Double?) :
    (Activity) -> dv.n_2<AuctionResult2> {
    override fun invoke(activity: Activity): dv.n_2<AuctionResult2> {
        controller.sessionEvents.b(BidStrategy.DALVAVEL)

        val load = controller.readinessChecker.create(activity, controller.appInfo.id, price)
        // Stored before start(), so the controller already holds the load when it begins.
        controller.pendingLoad = load

        return load.start()
    }
}
