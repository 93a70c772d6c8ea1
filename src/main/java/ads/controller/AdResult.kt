/*
 * Outcome of a rewarded load: a success that holds the ad, or a failure that holds a reason. Both
 * expose their waterfall config, which may be null only on failure.
 */
package ads.controller

import ads.config.ConfigSource
import ads.controller2.MediatedAd
import ads.waterfall.WaterfallInfo
import app.ads.rewarded2.MaxRewardedAdapter

sealed class AdResult : ConfigSource {

    class SuccessResult(ad: MaxRewardedAdapter, override val config: WaterfallInfo) : AdResult() {
        val ad: MediatedAd = ad

        /**
         * For example, a network value of max prints as "Success: MAX".
         */
        override fun toString() = "Success: ${ad.getAd().network.value.uppercase()}"
    }

    class FailResult(val reason: String, override val config: WaterfallInfo?) : AdResult() {
        override fun toString() = "Fail: $reason"
    }
}
