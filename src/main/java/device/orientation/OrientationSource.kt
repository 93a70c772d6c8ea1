package device.orientation

/**
 * Gives the screen orientation the device is in now.
 */
interface OrientationSource {
    val currentOrientation: Orientation
}
