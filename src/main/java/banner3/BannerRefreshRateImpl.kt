/*
 * Gives the banner show time for each ad network, falling back to a default time, and carries the
 * precache time and switch barrier.
 */
package banner3

import com.lorrafen.ads.AdNetwork

internal data class BannerRefreshRateImpl(
    private val defaultTimeShowMillis: Long,
    private val timeShowMillisByNetwork: Map<AdNetwork, Long>,
    override val precacheTimeLoadMillis: Long,
    override val switchBarrier: Int
) : RefreshRate {

    override fun getTimeShowMillis(network: AdNetwork?): Long {
        return if (network == null) {
            defaultTimeShowMillis
        } else {
            // For example, if the map holds only one network, every other network and a null
            // network get defaultTimeShowMillis.
            timeShowMillisByNetwork[network.trim()] ?: defaultTimeShowMillis
        }
    }
}
