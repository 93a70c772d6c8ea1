package ads.load

import ads.applovin.AmazonBidHolder
import ads.applovin.AppLovinDependencies
import ads.applovin.MaxInterstitialLoader
import ads.impression.ImpressionId
import ads.interstitial.AdApi
import android.app.Activity
import app.auction.AuctionResult2
import io.reactivex.Observable
import io.reactivex.Single
import ads.config2.MediatorConfig
import valvabex.MediationEventSource
import app.ads.maxwrap.MaxDelegatingProvider
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

class AdNetworkController(
    initialConfig: MediatorConfig,
    private val dependencies: AdDependencies,
    private val analytics: MediationEventSource
) {

    /**
     * Must stay declared above loader, because createLoader runs during construction and hands out
     * InitAction(this), which reads this field.
     */
    val readyCallback = BehaviorSubject.create<Unit>()

    /**
     * Built before config is assigned, so createLoader reads its parameter and never the config
     * property.
     */
    var loader: AppLovinDependencies = createLoader(initialConfig)
    var config: MediatorConfig = initialConfig

    val isReady: Boolean
        get() = loader.isInitialized()

    val isAvailable: Boolean
        get() = loader.isDalvaVelEnabled()

    /**
     * Emits each time a loader's MAX SDK has initialized, so a waiting load can start.
     */
    val updates: Observable<Unit>
        get() = readyCallback

    fun isInitialized(): Boolean = isReady

    /**
     * One MAX interstitial load for impressionId on activity: the loaded ad, or the reason none
     * was loaded. The checks run in order, and a request is made only when both pass.
     */
    fun load(activity: Activity, impressionId: ImpressionId): Single<AuctionResult2<AdApi>> {
        val provider = loader
        // Captured before the checks and passed to the loader as the request time.
        val requestTime = provider.timeSource.timeMillis
        val result: Single<LoadResult> = if (!provider.isInitialized()) {
            Single.just(LoadResult.Fail("Provider not initialized.", null))
        } else if (!provider.sdk.config.interMediatorConfig.isEnabled) {
            Single.just(LoadResult.Fail("Provider disabled.", null))
        } else {
            val config = provider.sdk.config.interMediatorConfig
            Single.create(MaxInterstitialLoader(config, activity, provider, impressionId, requestTime))
        }
        return result.map { loadResult ->
            when (loadResult) {
                is LoadResult.Success -> AuctionResult2.Success(loadResult.ad)
                is LoadResult.Fail -> AuctionResult2.Fail(loadResult.reason)
            }
        }
    }

    /**
     * Every call builds a fresh provider from the shared dependencies and registers a new
     * InitAction against its settings.
     */
    fun createLoader(config: MediatorConfig): AppLovinDependencies {
        val adNetwork = config.adNetwork
        return AppLovinDependencies(
            maxDelegatingProvider = MaxDelegatingProvider(
                maxWrapper = dependencies.scheduler,
                bidderProvider = AmazonBidHolder(dependencies.tracker),
                providerDi = dependencies.storage,
            )
        ).also {
            it.getSettings().subscribeBy(onComplete = InitAction(this))
        }
    }

    /**
     * The names the config applier uses: the mediator config, the current loader, a new one for a
     * config, and the config holder the analytics read.
     */
    var mediatorConfig: MediatorConfig
        get() = config
        set(value) {
            config = value
        }

    var mediator: AppLovinDependencies
        get() = loader
        set(value) {
            loader = value
        }

    fun createMediator(config: MediatorConfig): AppLovinDependencies = createLoader(config)

    val configHolder: MediationEventSource get() = analytics
}
