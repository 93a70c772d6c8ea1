/*
 * Implements AuctionListener with empty bodies, so every auction report, result, attempt count and
 * bid request it receives is discarded without effect.
 */
package ads.loader

import ads.impression.ImpressionId
import ads.mediation.AdResult
import ads.mediation.BaseAdapter
import auction.AuctionListener

internal class NoOpAdCallback : AuctionListener {
    override fun reportAuction(result: AdResult.SuccessResult<*>?) {
        // No operation
    }

    override fun reportResult(result: AdResult<*>) {
        // No operation
    }

    override fun countAttempt(
        impressionId: ImpressionId,
        timeoutMs: Long
    ) {
        // No operation
    }

    override fun onBidRequested(
        adapter: BaseAdapter<*, *, *, *>,
        adUnit: String
    ) {
        // No operation
    }
}
