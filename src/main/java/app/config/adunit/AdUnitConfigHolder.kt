package app.config.adunit

import ads.config3.AdUnitConfig

/**
 * An ad unit with a secondary one to switch to: once the counter passes switchThreshold the
 * secondary unit is used, and resetTimeoutSeconds after the last counted event the counter is
 * cleared. isEnabled switches the counting on.
 */
interface AdUnitConfigHolder : AdUnitConfig {
    val secondaryAdUnitId: String
    val switchThreshold: Int
    val resetTimeoutSeconds: Long
}
