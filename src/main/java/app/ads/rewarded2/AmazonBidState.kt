package app.ads.rewarded2

import ads.amazon.AmazonBid
import ads.amazon.AmazonWrapper
import fv.b_2

/**
 * Wrapper for amazon ad wrapper and bid result
 */
public class AmazonBidState(
    public val amazonWrapper: AmazonWrapper
) {
    /**
     * Null means no bid has been stored yet.
     */
    public var bid: AmazonBid? = null
    public var bidRequest: b_2? = null
}
