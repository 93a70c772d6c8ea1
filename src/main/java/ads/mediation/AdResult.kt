package ads.mediation

import app.ads.source.AdController2

import com.lorrafen.ads.AdNetwork

/**
 * Sealed, so callers can match exhaustively on Success and Fail.
 */
sealed class AdResult<out AdT : AdController2> {
    abstract val adNetwork: AdNetwork
    abstract val adUnit: String

    data class Success<AdT : AdController2>(
            override val adNetwork: AdNetwork,
            override val adUnit: String,
            val price: Double,
            val priority: Int,
            val ad: AdT
    ) : AdResult<AdT>()

    /**
     * Extends AdResult<Nothing>, so covariance lets it stand for any AdResult<AdT>; adUnit may be
     * empty.
     */
    data class Fail(
            override val adNetwork: AdNetwork,
            override val adUnit: String,
            val error: String?
    ) : AdResult<Nothing>()
}
