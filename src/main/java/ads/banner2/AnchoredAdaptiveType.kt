package ads.banner2

/**
 * How a banner's height was chosen: the fixed base height, the adaptive height for the screen
 * width, or the larger of the adaptive and the cached height when the available width is known.
 */
enum class AnchoredAdaptiveType {
    FIXED,
    ADAPTIVE,
    MAX
}
