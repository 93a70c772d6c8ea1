package app.ads3

/**
 * The ad formats the SDK serves. The label is the name used in configs, analytics and stored
 * load states.
 */
enum class AdUnitType(val label: String) {
    BANNER("banner"),
    INTERSTITIAL("interstitial"),
    REWARDED("rewarded")
}
