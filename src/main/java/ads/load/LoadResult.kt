/*
 * Outcome of one MAX interstitial load: Success holds the ad as AdApi and Fail holds a reason, and
 * both expose optional waterfall info as config.
 */
package ads.load

import ads.applovin.AppLovinInterstitial
import ads.config.ConfigSource
import ads.interstitial.AdApi
import ads.waterfall.WaterfallInfo
import java.util.Locale

sealed class LoadResult : ConfigSource {

    class Success(ad: AppLovinInterstitial, val info: WaterfallInfo) : LoadResult() {
        val ad: AdApi = ad
        /**
         * The network value is uppercased with Locale.ROOT, so the label does not depend on the
         * device language.
         */
        override fun toString(): String = "Success: ${ad.getAdUnit().network.value.uppercase(Locale.ROOT)}"
        override val config: WaterfallInfo? get() = info
    }

    class Fail(val reason: String, val info: WaterfallInfo?) : LoadResult() {
        override fun toString(): String = "Fail: $reason"
        override val config: WaterfallInfo? get() = info
    }
}
