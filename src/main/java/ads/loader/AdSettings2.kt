/*
 * Extends AppDependencies with a fallback dependency set, a BannerHeightSource and an
 * AdUnitSource, all reachable through one type.
 */
package ads.loader

import ads.banner2.BannerHeightSource
import app.cache.adunit.AdUnitSource
import app.di3.AppDependencies

internal interface AdSettings2 : AppDependencies {

    val fallbackSettings: AppDependencies

    val networkConfig: BannerHeightSource

    val frequencyCap: AdUnitSource
}
