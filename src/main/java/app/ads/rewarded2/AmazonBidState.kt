package app.ads.rewarded2

import ads.amazon.AdResult as AmazonBid
import ads.amazon.AmazonWrapper
import io.reactivex.disposables.Disposable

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
    public var bidRequest: Disposable? = null
}
