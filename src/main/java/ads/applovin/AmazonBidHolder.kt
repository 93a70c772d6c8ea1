/*
 * Mutable holder that pairs an Amazon wrapper with its latest bid and its subscription.
 */
package ads.applovin

import ads.amazon.AdResult
import ads.amazon.AmazonWrapper
import io.reactivex.disposables.Disposable

class AmazonBidHolder(val amazonWrapper: AmazonWrapper) {
    var priceResult: Disposable? = null

    var bid: AdResult? = null
}
