/*
 * Callbacks for MAX ad revenue, banner requests, and banner, interstitial and rewarded
 * impressions; banner impressions may carry an optional type enricher.
 */
package ads.impression2

import ads.banner2.BannerTypeEventEnricher
import adapter.max.MaxImpression

internal interface AdEventListener {
    fun onAdRevenue(impression: MaxImpression)
    fun onBannerImpression(impression: MaxImpression, typeEventEnricher: BannerTypeEventEnricher?)
    fun onBannerRequest()
    fun onInterstitialImpression(impression: MaxImpression)
    fun onRewardedImpression(impression: MaxImpression)
}
