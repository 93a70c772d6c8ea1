/*
 * Holds one instance of each ad format, created once per AdFormats.
 */
package ads.format

internal class AdFormats {

    val nativeFormat: NativeFormat = NativeFormat()

    val bannerFormat: BannerFormat = BannerFormat()

    val interstitialFormat: InterstitialFormat = InterstitialFormat()

    val rewardedFormat: RewardedFormat = RewardedFormat()
}
