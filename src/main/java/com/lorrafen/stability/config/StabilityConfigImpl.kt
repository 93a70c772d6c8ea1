/*
 * Holds the stability settings; the Builder collects an optional Crashlytics config before a
 * StabilityConfigImpl is made.
 */
package com.lorrafen.stability.config

import crashlyticsconfig.CrashlyticsConfig
import stabilityconfig.StabilityConfig

data class StabilityConfigImpl(
        override val crashlyticsConfig: CrashlyticsConfig
) : StabilityConfig {
    data class Builder(
            var crashlyticsConfig: CrashlyticsConfig? = null,
    )
}
