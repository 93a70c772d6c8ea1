package ads.interstitial

import ads.interstitial4.InterstitialDalvaVelParams
import app.auction.AdAuction
import app.auction.AuctionResult2
import app.ads.source.AdController2
import io.reactivex.Single

/**
 * The post-bid auction of one interstitial impression, as the controller holds it.
 */
typealias Auction<AdT> = AdAuction<InterstitialDalvaVelParams, AdT>

/**
 * Runs the auction; its one result arrives through the returned Single.
 */
internal fun <AdT : AdController2> Auction<AdT>.start(): Single<AuctionResult2<AdT>> = runAuction()

/**
 * True once an ad has won; the result can then be taken with getResult.
 */
internal fun <AdT : AdController2> Auction<AdT>.hasResult(): Boolean = hasWinner()

/**
 * The winning ad.
 */
internal val <AdT : AdController2> AuctionResult2.Success<AdT>.value: AdT
    get() = ad
