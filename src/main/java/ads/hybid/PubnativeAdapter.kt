/*
 * Adapts a Pubnative provider to the DalvaVel network config, taking the banner config from the
 * provider's config; the cast throws if the provider is not a PubnativeConfigProvider.
 */
package ads.hybid

import ads.dalvavel3.DalvaVelNetworkConfig
import ads.bid.pubnative.PubnativeDalvaVelConfig
import ads.pubnative.PubnativeConfigProvider
import ads.pubnative.PubnativeAdapter as PubnativeProvider

internal class PubnativeAdapter(
    provider: PubnativeProvider
) : DalvaVelNetworkConfig(provider = provider) {

    override val pubnativeProvider: PubnativeDalvaVelConfig
        get() = (provider as PubnativeConfigProvider).config.dalvaVelBannerConfig

}
