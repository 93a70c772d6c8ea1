package ads.interstitial

import android.app.Activity
import app.auction.AuctionResult2
import io.reactivex.Observable

internal class DalvaVelHandler(private val controller: InterstitialControllerImpl,
                              private val price: Double?) :
    (Activity) -> Observable<AuctionResult2> {
    override fun invoke(activity: Activity): Observable<AuctionResult2> {
        controller.sessionEvents.onNext(BidStrategy.DALVAVEL)

        val load = controller.readinessChecker.create(activity, controller.appInfo.id, price)
        // Overwrites any earlier pending load held by the controller.
        controller.pendingLoad = load

        return load.start()
    }
}
