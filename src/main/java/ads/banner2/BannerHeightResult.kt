/*
 * Pairs a banner height with the anchored adaptive type behind it.
 */
package ads.banner2

data class BannerHeightResult(
    val height: Int,
    val adaptiveType: AnchoredAdaptiveType
)
