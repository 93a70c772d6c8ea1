package stabilityconfig

import crashlyticsconfig.CrashlyticsConfig

/**
 * The stability section of the remote config.
 */
interface StabilityConfig {
    val crashlyticsConfig: CrashlyticsConfig
}
