package ads.controller2

import app.auction.AuctionResult2
import io.reactivex.functions.Function

/**
 * Turns an error of the post-bid load (no activity, a failed auction) into a failed auction
 * result, so the load always ends with a result.
 */
class NoOpConsumer : Function<Throwable, AuctionResult2<MediatedAd>> {
    override fun apply(error: Throwable): AuctionResult2<MediatedAd> = AuctionResult2.Fail(error.message.orEmpty())
}
