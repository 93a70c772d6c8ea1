/*
 * Supplies the Pubnative interstitial post-bid settings to the base network config, reading them
 * again on each access.
 */
package app.interstitial

import ads.bid.pubnative.PubnativeDalvaVelConfig
import ads.config3.AdNetworkContainerConfig
import ads.dalvavel3.DalvaVelNetworkConfig
import ads.pubnative.PubnativeConfigProvider
import ads.pubnative.PubnativeAdapter

internal class PubnativeAdSource(
    wrapper: PubnativeAdapter
) : DalvaVelNetworkConfig(
    wrapper
) {

    override val settings: AdNetworkContainerConfig get() = getPubnativeConfig()

    /**
     * Gets the Pubnative post-bid config.
     */
    fun getPubnativeConfig(): PubnativeDalvaVelConfig {
        // The cast throws ClassCastException if provider is not a PubnativeConfigProvider.
        return (provider as PubnativeConfigProvider).config.dalvaVelInterstitialConfig
    }
}
