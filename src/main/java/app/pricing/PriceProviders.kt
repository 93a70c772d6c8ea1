/*
 * Holds one price provider each for banner, interstitial and rewarded ads.
 */
package app.pricing

internal class PriceProviders {
    val banner = BannerPriceProvider()
    val interstitial = InterstitialPriceProvider()
    val rewarded = RewardedPriceProvider()
}
