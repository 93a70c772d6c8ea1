/*
 * Reports a banner request's outcome as either a loaded BannerAd or an error message. Each carries
 * optional waterfall info, exposed through the ConfigSource config property.
 */
package ads.banner

import ads.config.ConfigSource
import app.banner.BannerAd
import ads.waterfall.WaterfallInfo

internal sealed class BannerResult : ConfigSource {

    abstract override val config: WaterfallInfo?

    data class Success(
        val adResult: BannerAd,
        private val waterfallInfo: WaterfallInfo?
    ) : BannerResult() {

        override val config: WaterfallInfo? get() {
            return waterfallInfo
        }

        override fun toString(): String {
            // Prints only the ad's network value in upper case; the waterfall info is left out.
            return "Success: ${adResult.getNetwork().network.value.uppercase()}"
        }
    }

    data class Error(
        val error: String,
        private val waterfallInfo: WaterfallInfo?
    ) : BannerResult() {

        override val config: WaterfallInfo? get() {
            return waterfallInfo
        }
    }

}
