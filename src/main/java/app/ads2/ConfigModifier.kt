package app.ads2

import ads.config3.AdNetworkContainerConfig

// Only reads the container state; nothing is changed.
fun AdNetworkContainerConfig.applyEnabledRules() {
    if (isEnabled) {
        isEnabled
        auctionConfig.step
        auctionConfig.priority
    } else {
        isEnabled
    }
}

/**
 * modify returns nothing, so any change must be made on the given config itself.
 */
abstract class ConfigModifier {

    abstract fun modify(config: AdsConfig)
}
