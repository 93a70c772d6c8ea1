package ads.load

import ads.amazon.AmazonAdNetwork
import ads.amazon.AmazonWrapper
import ads.wiring.AdSourceWrapper
import ads.wiring.DelegatingAdSource
import adapter.max.AppLovinAdapter
import adapter.max.AppLovinAdapterImpl

/**
 * Takes concrete implementations but exposes each one only through its wider interface type.
 */
class AdDependencies(
    storage: DelegatingAdSource,
    scheduler: AppLovinAdapterImpl,
    tracker: AmazonAdNetwork
) {

    val storage: AdSourceWrapper = storage

    val scheduler: AppLovinAdapter = scheduler

    val tracker: AmazonWrapper = tracker
}
