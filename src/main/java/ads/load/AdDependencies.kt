/*
 * Holds the storage, AppLovin scheduler and Amazon tracker that AdNetworkController uses, exposing
 * the tracker as an AmazonWrapper.
 */
package ads.load

import ads.amazon.AmazonAdNetwork
import ads.amazon.AmazonWrapper
import ads.wiring.AdSourceWrapper
import adapter.max.AppLovinAdapter

class AdDependencies(
    storage: AdSourceWrapper,
    scheduler: AppLovinAdapter,
    tracker: AmazonAdNetwork
) {

    val storage: AdSourceWrapper = storage

    val scheduler: AppLovinAdapter = scheduler

    val tracker: AmazonWrapper = tracker
}
