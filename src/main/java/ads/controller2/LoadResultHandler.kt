/*
 * Applies an auction outcome to the controller. A success becomes the primary ad and is reported
 * with the ad read back from the controller, while a failure is reported with its error.
 */
package ads.controller2

import app.auction.AuctionResult2

class LoadResultHandler(
    private val controller: RewardedAdControllerImpl
) : (AuctionResult2<MediatedAd>) -> Unit {

    override fun invoke(result: AuctionResult2<MediatedAd>) {
        when (result) {
            is AuctionResult2.Success -> {
                controller.setPrimaryAd(result.ad)
                controller.reportFailedDalvaVel(ad = controller.primaryAd)
            }
            is AuctionResult2.Fail -> {
                controller.reportFailedDalvaVel(message = result.error)
            }
        }
    }
}
