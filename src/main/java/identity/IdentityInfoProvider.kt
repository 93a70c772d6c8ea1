package identity

import app.deviceinfo.DeviceInfoCollector

/**
 * The device info collector, under the name the ads wiring gives it.
 */
typealias IdentityInfoProvider = DeviceInfoCollector
