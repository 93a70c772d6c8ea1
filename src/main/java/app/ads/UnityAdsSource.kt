/*
 * Exposes the Unity configuration held by the provider as both settings and unityProvider.
 */
package app.ads

import ads.config3.AdNetworkContainerConfig
import ads.dalvavel3.DalvaVelNetworkConfig
import ads.unity2.UnityDalvaVelConfig
import unity.UnityAdapter
import unity.UnityInitializer

/**
 * Default implementation for Unity Ads adapter.
 */
class UnityAdsSource(unityAdapter: UnityAdapter) : DalvaVelNetworkConfig(unityAdapter) {
    override val settings: AdNetworkContainerConfig
        get() = unityProvider

    /**
     * The cast throws ClassCastException if provider is not a UnityInitializer, and the config is
     * read again on every access.
     */
    override val unityProvider: UnityDalvaVelConfig get() =
        (provider as UnityInitializer).config.dalvaVelConfig
}
