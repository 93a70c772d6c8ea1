/*
 * Outcome of one auction: either the winning ad or a failure reason string.
 */
package app.auction

import ads.interstitial.AdApi
import ads.controller2.MediatedAd
import app.ads.source.AdController2
import app.banner.BannerAd
import java.util.Locale

sealed class AuctionResult2<out AdT> {
    /**
     * toString names the ad's network in upper case for the three known ad types and falls back to
     * UNKNOWN.
     */
    data class Success<AdT : AdController2>(val ad: AdT) : AuctionResult2<AdT>() {
        override fun toString(): String {
            val network = when (ad) {
                is BannerAd -> ad.getNetwork().network.value.uppercase(Locale.ROOT)
                is AdApi -> ad.getAdUnit().network.value.uppercase(Locale.ROOT)
                is MediatedAd -> ad.getAd().network.value.uppercase(Locale.ROOT)
                else -> "UNKNOWN"
            }
            return "Success: $network"
        }
    }

    /**
     * Typed on Nothing so one Fail fits any AuctionResult2 through the covariant out parameter;
     * error holds codes such as TIMEOUT, NO_FILL or DISABLED.
     */
    data class Fail(val error: String) : AuctionResult2<Nothing>() {
        override fun toString(): String {
            return "Fail(error=$error)"
        }
    }
}
