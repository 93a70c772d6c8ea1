/*
 * Callback that logs each Amazon bid result and stores it in the holder, replacing any earlier
 * bid.
 */
package ads.applovin

import ads.amazon.AdResult
import ads.easyads.EasyAdsModule

internal class AmazonBidReceiver(private val holder: AmazonBidHolder) : (AdResult) -> Unit {

    override fun invoke(p1: AdResult) {
        EasyAdsModule.logi { "onResult: $p1" }
        holder.bid = p1
    }
}
