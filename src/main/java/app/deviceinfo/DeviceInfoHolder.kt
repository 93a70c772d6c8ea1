package app.deviceinfo

import app.gzip.ParamsProvider

/**
 * Holds the collected device info together with the analytics parameters.
 */
internal class DeviceInfoHolder(
    val deviceInfo: DeviceInfoCollector,
    val analyticsData: ParamsProvider?
)
