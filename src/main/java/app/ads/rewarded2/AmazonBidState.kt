package app.ads.rewarded2

import ads.amazon.AdResult as AmazonBid
import ads.amazon.AmazonWrapper
import io.reactivex.disposables.Disposable

/**
 * Wrapper for amazon ad wrapper and bid result
 */
public class AmazonBidState(
    @JvmField
    public val amazonWrapper: AmazonWrapper
) {
    /**
     * Null means no bid has been stored yet.
     */
    @JvmField
    public var bid: AmazonBid? = null
    @JvmField
    public var bidRequest: Disposable? = null
}
