/*
 * Always reports the banner ad type and uses the banner slot uuid, which is null without a config.
 */
package ads.format

import ads.amazon.AdType2
import ads.config4.NetworksConfigDto.AmazonConfig

internal class BannerFormat : AdFormat() {

    override fun getAdType(config: AmazonConfig.MaxConfig?): AdType2 = AdType2.BANNER

    override fun getAdId(config: AmazonConfig.MaxConfig?): String? =
        config?.bannerSlotUuid
}
