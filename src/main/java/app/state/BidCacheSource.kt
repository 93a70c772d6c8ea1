package app.state

import dv.n_2

interface BidCacheSource {

    /**
     * Emits the cached event count, as reported by the event store.
     */
    fun observeSize(): n_2<Long>

    /**
     * Send cached events in one batch.
     * @param count number of events to request from the cache.
     */
    fun pollBids(count: Int): Int
}
