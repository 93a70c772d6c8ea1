/*
 * Holds the three collaborators that BannerManager passes into every new waterfall's loader: the
 * network factory, the event source, and the timer it wraps for Amazon banners.
 */
package ads.banner

import ads.amazon.AmazonWrapper
import ads.loader.AdSettings2
import adapter.max.AppLovinAdapter

internal class BannerDependencies(
    networkFactory: AdSettings2,
    eventSource: AppLovinAdapter,
    timer: AmazonWrapper
) {

    val networkFactory: AdSettings2
    val eventSource: AppLovinAdapter
    val timer: AmazonWrapper
    init {
        this.networkFactory = networkFactory
        this.eventSource = eventSource
        this.timer = timer
    }
}
