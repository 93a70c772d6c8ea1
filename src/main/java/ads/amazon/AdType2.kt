/*
 * Lists the ad formats that createAdSize can size.
 */
package ads.amazon

enum class AdType2 {
    BANNER,
    INTERSTITIAL_STATIC,
    INTERSTITIAL_VIDEO,
    REWARDED
}
