/*
 * Gathers the MAX adapter, the analytics component, the clock and an optional Amazon bid holder
 * from one provider, and answers readiness queries against the adapter.
 */
package ads.applovin

import adapter.max.AppLovinAdapter
import app.ads.maxwrap.MaxDelegatingProvider
import app.di.AppComponent
import io.reactivex.Completable
import util.holder.Clock

class AppLovinDependencies(maxDelegatingProvider: MaxDelegatingProvider) {

    val sdk: AppLovinAdapter = maxDelegatingProvider.maxWrapper
    val analytics: AppComponent = maxDelegatingProvider.delegate
    val timeSource: Clock = maxDelegatingProvider.clock
    val bidHolder: AmazonBidHolder? = maxDelegatingProvider.bidderProvider

    fun getSettings(): Completable {
        // Returns the adapter's initialization Completable directly.
        return sdk.initObservable
    }

    fun isInitialized(): Boolean = sdk.isInitialized

    fun isDalvaVelEnabled(): Boolean {
        // The check short-circuits, so the mediator config is read only after the SDK reports that
        // it is initialized. The result is false if either check fails.
        return isInitialized() && sdk.config.interMediatorConfig.isEnabled
    }

}
