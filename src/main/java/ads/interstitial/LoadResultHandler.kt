package ads.interstitial

import app.auction.AuctionResult2

internal class LoadResultHandler(private val controller: InterstitialControllerImpl) :
    (AuctionResult2) -> Unit {
    override fun invoke(result: AuctionResult2) {
        when (result) {
            is AuctionResult2.Success -> {
                controller.setMediatorAd(result.ad as AdApi?)
                // On success it still calls notifyDalvavelFailed, passing the stored mediator ad
                // instead of a reason.
                controller.notifyDalvavelFailed(controller.mediatorAd)
            }
            is AuctionResult2.Failure -> {
                controller.notifyDalvavelFailed(reason = result.message)
            }
        }
    }
}
