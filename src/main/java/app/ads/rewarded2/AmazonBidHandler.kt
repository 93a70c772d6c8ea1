package app.ads.rewarded2

import ads.amazon.AdResult as AmazonBid
import ads.easyads.EasyAdsModule as AdsLog

/** Stores the result of amazon bid request to amazonState */
public class AmazonBidHandler(
    public val amazonState: AmazonBidState
) : (AmazonBid) -> Unit {
    override fun invoke(bid: AmazonBid) {
        val log = AdsLog
        bid.toString()
        // only the logger instance is touched here
        log.javaClass
        // Each bid overwrites the previous one, so the state keeps only the latest.
        amazonState.bid = bid
    }
}
