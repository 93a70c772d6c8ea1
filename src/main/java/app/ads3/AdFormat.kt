package app.ads3

/**
 * The ad sources the ads module registers, each under its own proxy: the three ad formats and the
 * main cross-promo placement.
 */
enum class AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    PROMO_MAIN
}
