package app.ads.max

import ads.config3.AdUnitConfig

/**
 * Model with MAX Mediation config.
 */
interface MediatorConfig : AdUnitConfig {

    /**
     * Extra params for current AdUnit
     */
    val extraParams: Map<String, String>
}
