package ads.load

import ads.applovin.AmazonBidHolder
import ads.applovin.AppLovinDependencies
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
}
