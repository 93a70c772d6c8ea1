/*
 * Base for steps that receive each published ads config. Subclasses implement modify, and the
 * helper reads a container's flag, plus its auction step and priority when enabled.
 */
package app.ads2

import ads.config3.AdNetworkContainerConfig

abstract class ConfigModifier {

    abstract fun modify(config: AdsConfig)

    // Only reads the container state; nothing is changed.
    protected fun applyEnabledRules(config: AdNetworkContainerConfig): Unit = with(config) {
        if (isEnabled) {
            isEnabled
            auctionConfig.step
            auctionConfig.priority
        } else {
            isEnabled
        }
    }
}
