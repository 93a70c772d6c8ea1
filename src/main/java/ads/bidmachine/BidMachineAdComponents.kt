/*
 * Holds one BidMachine config builder each for banner, interstitial and rewarded ads.
 */
package ads.bidmachine

internal class BidMachineAdComponents {
    val bannerAd: BidMachineBannerAd = BidMachineBannerAd()
    val interstitialAd: BidMachineInterstitialAd = BidMachineInterstitialAd()
    val rewardedAd: BidMachineRewardedAd = BidMachineRewardedAd()
}
