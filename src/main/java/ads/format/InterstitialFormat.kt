/*
 * Interstitial format that prefers the video slot and falls back to the static slot.
 */
package ads.format

import ads.amazon.AdType2
import ads.config4.NetworksConfigDto.AmazonConfig

internal class InterstitialFormat : AdFormat() {

    override fun getAdType(config: AmazonConfig.MaxConfig?): AdType2 {
        // Both methods use the same check, so type and id stay matched. For example, an empty
        // video uuid and a static uuid of abc give INTERSTITIAL_STATIC with abc.
        return if (config?.interstitialVideoSlotUuid.isNullOrEmpty()) {
            AdType2.INTERSTITIAL_STATIC
        } else {
            AdType2.INTERSTITIAL_VIDEO
        }
    }

    override fun getAdId(config: AmazonConfig.MaxConfig?): String? {
        return if (config?.interstitialVideoSlotUuid.isNullOrEmpty()) {
            config?.interstitialSlotUuid
        } else {
            config?.interstitialVideoSlotUuid
        }
    }
}
