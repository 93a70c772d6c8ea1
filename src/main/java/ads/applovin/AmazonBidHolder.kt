package ads.applovin

import ads.amazon.AdResult
import ads.amazon.AmazonWrapper
import fv.b_2

/**
 * Both fields start null and are overwritten, never accumulated.
 */
class AmazonBidHolder(val amazonWrapper: AmazonWrapper) {
    var priceResult: b_2? = null

    var bid: AdResult? = null
}
