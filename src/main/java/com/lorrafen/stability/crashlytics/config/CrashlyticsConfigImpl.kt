/*
 * Holds whether analytics logs are enabled; the Builder defaults this to false, which is the value
 * when no JSON sets it.
 */
package com.lorrafen.stability.crashlytics.config

import crashlyticsconfig.CrashlyticsConfig

data class CrashlyticsConfigImpl(
        override val isAnalyticsLogsEnabled: Boolean
) : CrashlyticsConfig {
        data class Builder(
                var isAnalyticsLogsEnabled: Boolean = false,
        ) {
                fun build() = CrashlyticsConfigImpl(
                        isAnalyticsLogsEnabled
                )
        }
}
