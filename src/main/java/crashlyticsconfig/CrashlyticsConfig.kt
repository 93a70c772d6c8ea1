package crashlyticsconfig

/**
 * The crashlytics section of the stability config.
 */
interface CrashlyticsConfig {
    val isAnalyticsLogsEnabled: Boolean
}
