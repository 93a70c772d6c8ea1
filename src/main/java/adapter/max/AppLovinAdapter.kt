/*
 * Wrapper contract for AppLovin MAX: adds a country code, ad clearing and impression reporting on
 * top of the generic network wrapper.
 */
package adapter.max

import ads.banner2.BannerTypeEventEnricher
import ads.wrapper.AdNetworkWrapper
import app.ads.max.MaxConfig

interface AppLovinAdapter : AdNetworkWrapper<MaxConfig> {

    val countryCode: String

    fun clearAds()

    fun showAd(impression: MaxImpression, enricher: BannerTypeEventEnricher?)
}
