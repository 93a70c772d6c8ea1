/*
 * Base for ad formats that turn the ads config into an Amazon MAX slot config. Each subclass
 * chooses the slot id and ad type.
 */
package ads.format

import ads.amazon.AdType2
import ads.config4.AdsConfigDto
import ads.config4.NetworksConfigDto.AmazonConfig
import amazon.AmazonMaxConfigImpl

internal abstract class AdFormat {

    fun buildAd(config: AdsConfigDto?): AmazonMaxConfigImpl {
        // A null anywhere in this chain gives an empty id, so the slot comes out disabled with an
        // empty uuid.
        val maxConfig = config?.networksConfig?.amazonConfig?.maxConfig
        val adId = getAdId(maxConfig).orEmpty()
        return AmazonMaxConfigImpl(
            isEnabled = adId.isNotEmpty(),
            slotUuid = adId,
            adType = getAdType(maxConfig)
        )
    }

    abstract fun getAdId(config: AmazonConfig.MaxConfig?): String?

    abstract fun getAdType(config: AmazonConfig.MaxConfig?): AdType2
}
