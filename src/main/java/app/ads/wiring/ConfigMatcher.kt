package app.ads.wiring

import app.ads2.AdsConfig

/**
 * Tells whether an emitted config equals [config].
 */
class ConfigMatcher(
    val config: AdsConfig
) : (AdsConfig) -> Boolean {

    /**
     * Uses equals, so an equal config in a new instance still matches.
     */
    override fun invoke(other: AdsConfig): Boolean = other == config
}
