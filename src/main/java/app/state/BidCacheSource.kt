package app.state

import io.reactivex.Observable

interface BidCacheSource {

    /**
     * Emits the cached event count, as reported by the event store.
     */
    fun observeSize(): Observable<Long>

    /**
     * Send cached events in one batch.
     * @param count number of events to request from the cache.
     */
    fun pollBids(count: Int): Int
}
