package auction

import ads.impression.ImpressionId
import ads.mediation.AdResult
import ads.mediation.BaseAdapter

/**
 * Follows one post-bid auction: its start, each bid asked of an adapter, each answer, and the
 * winner taken when the result is read.
 */
interface AuctionListener {
    /**
     * The auction for impressionId starts with at least one enabled adapter.
     */
    fun countAttempt(impressionId: ImpressionId, timeoutMillis: Long)

    /**
     * An adapter asks its network for an ad on adUnit (empty when no ad unit matched).
     */
    fun onBidRequested(adapter: BaseAdapter<*, *, *, *>, adUnit: String)

    /**
     * One adapter answered, with an ad or a failure.
     */
    fun reportResult(result: AdResult<*>)

    /**
     * The result was taken; winner is null when no ad was loaded.
     */
    fun reportAuction(winner: AdResult.SuccessResult<*>?)
}
