package device.orientation

/**
 * Represents the screen orientation.
 */
enum class Orientation { PORTRAIT, LANDSCAPE }
