package ak

/**
 * Holds the advertising id last known on this device.
 */
interface AdvertisingIdSupport {
    var advertisingId: String
}
