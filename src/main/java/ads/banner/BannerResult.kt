package ads.banner

import ads.config.ConfigSource
import app.banner.BannerAd
import ads.waterfall.WaterfallInfo

/**
 * Both outcomes carry optional waterfall info, returned as getConfig and possibly null.
 */
sealed class BannerResult : ConfigSource {

    abstract override fun getConfig(): WaterfallInfo?

    data class Success(
        val adResult: BannerAd,
        private val waterfallInfo: WaterfallInfo?
    ) : BannerResult() {

        override fun getConfig(): WaterfallInfo? {
            return waterfallInfo
        }

        // Error keeps the generated data class toString; Success prints only the network name.
        override fun toString(): String {
            return "Success: ${adResult.impressionData.network.value.uppercase()}"
        }
    }

    data class Error(
        val error: String,
        private val waterfallInfo: WaterfallInfo?
    ) : BannerResult() {

        override fun getConfig(): WaterfallInfo? {
            return waterfallInfo
        }
    }

}
