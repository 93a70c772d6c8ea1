package unity.config

import ads.config3.AdNetworkConfig
import ads.unity2.UnityDalvaVelConfig

/**
 * Unity Ads settings: the game id the SDK starts with and the post-bid ad units.
 */
interface UnityConfig : AdNetworkConfig {
    val gameId: String
    val dalvaVelConfig: UnityDalvaVelConfig
}
