package ads.load

import ads.applovin.AmazonBidHolder
import ads.applovin.AppLovinDependencies
import ads.config2.MediatorConfig
import valvabex.MediationEventSource
import app.ads.maxwrap.MaxDelegatingProvider

class AdNetworkController(
    initialConfig: MediatorConfig,
    private val dependencies: AdDependencies,
    private val analytics: MediationEventSource
) {

    /**
     * Must stay declared above loader, because createLoader runs during construction and hands out
     * InitAction(this), which reads this field.
     */
    val readyCallback = ew.a_2<Unit>()

    /**
     * Built before config is assigned, so createLoader reads its parameter and never the config
     * property.
     */
    var loader: AppLovinDependencies = createLoader(initialConfig)
    var config: MediatorConfig = initialConfig

    val isReady: Boolean
        get() = loader.isInitialized

    val isAvailable: Boolean
        get() = loader.isDalvaVelEnabled

    /**
     * Every call builds a fresh provider from the shared dependencies and registers a new
     * InitAction against its settings.
     */
    fun createLoader(config: MediatorConfig): AppLovinDependencies {
        val adNetwork = config.adNetwork
        return AppLovinDependencies(
            adProvider = MaxDelegatingProvider(
                scheduler = dependencies.scheduler,
                tracker = AmazonBidHolder(dependencies.tracker),
                storage = dependencies.storage,
            )
        ).also {
            cw.a_2.g(it.settings, null, InitAction(this), 1)
        }
    }
}
