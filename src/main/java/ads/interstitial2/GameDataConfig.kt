/*
 * Exposes jalteVo and a set of placement strings to interstitial code.
 */
package ads.interstitial2

interface GameDataConfig {
    val jalteVo: Int
    val firstPlacements: Set<String>
}
