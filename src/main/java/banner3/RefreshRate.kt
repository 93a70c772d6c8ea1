package banner3

import com.lorrafen.ads.AdNetwork

/**
 * Refresh timing for one banner step, with an optional per-network show time.
 */
interface RefreshRate {

    fun getTimeShowMillis(network: AdNetwork?): Long

    val precacheTimeLoadMillis: Long
    val switchBarrier: Int
}
