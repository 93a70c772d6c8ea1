package mediation

import ads.config3.AdNetworkConfig
import ads.config4.AdsConfigDto

/**
 * Reads the mediator part of one ad type's config: its timeout, and whether a network may serve
 * that ad type through the mediator. A null config means no config was received.
 */
abstract class MediatorFilter {

    abstract fun getTimeout(config: AdsConfigDto?): Long?

    abstract fun isEnabled(config: AdsConfigDto?, network: AdNetworkConfig): Boolean
}
