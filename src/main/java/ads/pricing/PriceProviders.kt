/*
 * Holds one price provider per ad type, interstitial and rewarded.
 */
package ads.pricing

class PriceProviders {

    val interstitialProvider = InterstitialPriceProvider()

    val rewardedProvider = RewardedPriceProvider()
}
