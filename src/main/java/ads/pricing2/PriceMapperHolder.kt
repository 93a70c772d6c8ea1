/*
 * Each holder creates its own banner price mapper and its own interstitial price mapper.
 */
package ads.pricing2

class PriceMapperHolder {
    val bannerPriceMapper = BannerPriceMapper()
    val interstitialPriceMapper = InterstitialPriceMapper()
}
