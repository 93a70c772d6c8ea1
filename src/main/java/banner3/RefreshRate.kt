package banner3

import com.lorrafen.ads.AdNetwork

/**
 * Refresh timing for one banner step, with an optional per-network show time.
 */
interface RefreshRate {

    fun getTimeShowMillis(network: AdNetwork?): Long

    val precacheTimeLoadMillis: Long
    val switchBarrier: Int

    /** How long a banner from [network] stays shown before the next one may replace it. */
    fun delayFor(network: AdNetwork?): Long = getTimeShowMillis(network)

    /** The delay before the next primary load after a show. */
    fun defaultDelay(): Long = precacheTimeLoadMillis
}
