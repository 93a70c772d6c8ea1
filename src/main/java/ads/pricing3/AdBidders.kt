/*
 * Holds one interstitial and one rewarded price bidder, both created eagerly.
 */
package ads.pricing3

class AdBidders {

    val interstitialBidder = InterstitialBidder()
    val rewardedBidder = RewardedBidder()
}
