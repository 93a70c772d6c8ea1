package app.banner3

import ads.impression.AdImpression
import app.auction.AuctionResult2
import app.auction.AuctionResultProvider
import app.banner.BannerAd

/*
 * The names PrecacheBannerController reads a banner and a post-bid auction by.
 */

/** The banner's impression data. */
internal val BannerAd.network: AdImpression get() = getNetwork()

/** True once the banner has been shown (state 1 or 2). */
internal val BannerAd.isLoaded: Boolean get() = isLoaded()

/** Ends the auction and gives its result: the winner, or why there is none. */
internal val <T> AuctionResultProvider<T>.result: AuctionResult2<T> get() = getResult()
