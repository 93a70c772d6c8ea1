/*
 * Models the outcome of one ad load. A success carries a price, a priority and the loaded ad, and
 * a failure carries an optional message. Both carry the network and the ad unit id. Because the
 * type parameter is out and FailResult extends AdResult<Nothing>, a failure fits any
 * AdResult<AdT>.
 */
package ads.mediation

import app.ads.source.AdController2

import com.lorrafen.ads.AdNetwork

sealed class AdResult<out AdT : AdController2> {
    abstract val network: AdNetwork
    abstract val adUnitId: String

    /**
     * The network's name, as the auction logs a bid.
     */
    val name: String
        get() = network.value

    data class SuccessResult<AdT : AdController2>(
            override val network: AdNetwork,
            override val adUnitId: String,
            val price: Double,
            val priority: Int,
            val ad: AdT
    ) : AdResult<AdT>()

    data class FailResult(
            override val network: AdNetwork,
            override val adUnitId: String,
            val message: String?
    ) : AdResult<Nothing>()
}
