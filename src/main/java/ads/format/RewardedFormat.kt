/*
 * Always reports the rewarded ad type and uses the rewarded slot uuid, which is null without a
 * config.
 */
package ads.format

import ads.amazon.AdType2
import ads.config4.NetworksConfigDto.AmazonConfig

internal class RewardedFormat : AdFormat() {

    override fun getAdType(config: AmazonConfig.MaxConfig?): AdType2 = AdType2.REWARDED

    override fun getAdId(config: AmazonConfig.MaxConfig?): String? =
        config?.rewardedSlotUuid
}
