package app.ads3

import ads.easyads.EasyAdsModule
import app.ads.source.AdSourceHolder
import app.ads.wiring.AdsDependencies
import app.ads2.AdsConfigRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject

/**
 * The ads module: started with the other modules (ModuleRegistry), it builds the ads graph once,
 * off the main thread, and completes [adsInitializedSignal] when the graph is built.
 */
class AdsModule private constructor() {

    companion object AdsModuleSingleton {

        @JvmField
        val instance = AdsModule()
    }

    /**
     * Completes once the ads graph is built. AdsInitActivity waits on it, and so does the game
     * through AdsInit.
     */
    val adsInitializedSignal: CompletableSubject = CompletableSubject.create()

    val initSignal: Completable
        get() = adsInitializedSignal

    /**
     * One proxy per ad source, created before the graph, so the session manager and the stability
     * monitor can hold them; each controller is set into its proxy when it is built.
     */
    val adControllerInfoProviderProxy: LinkedHashMap<AdFormat, AdSourceHolder> = linkedMapOf(
        AdFormat.BANNER to AdSourceHolder(),
        AdFormat.INTERSTITIAL to AdSourceHolder(),
        AdFormat.REWARDED to AdSourceHolder(),
        AdFormat.PROMO_MAIN to AdSourceHolder(),
    )

    internal lateinit var component: AdsDependencies
        private set

    internal lateinit var configRepository: AdsConfigRepository
        private set

    /**
     * Builds the ads graph from the dependencies the start hands over. The config repository waits
     * for the first config, so the graph is built on the io scheduler.
     */
    internal fun init(dependencies: AdsDependencies) {
        component = dependencies
        Completable.fromAction { buildGraph(dependencies) }
            .subscribeOn(Schedulers.io())
            .subscribe(adsInitializedSignal::onComplete) { error ->
                // The signal stays pending: the game never hears EASdkInitialized.
                EasyAdsModule.e { "ads graph not built: $error" }
            }
    }

    private fun buildGraph(di: AdsDependencies) {
        configRepository = AdsConfigRepository(di.configApi)
    }
}
