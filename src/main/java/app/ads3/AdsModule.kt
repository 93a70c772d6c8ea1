package app.ads3

import ads.easyads.EasyAdsModule
import app.ads.source.AdSourceHolder
import app.ads.wiring.AdsComponents
import app.ads.wiring.AdsDependencies
import app.ads2.AdsConfigRepository
import adapters.SessionDurations
import analytics2.ScreenListener
import app.ads.lock.AdsPurchaseStore
import app.ads.lock.CrossProcessLock
import app.banner.BannerPosition
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject

/**
 * The ads module: started with the other modules (ModuleRegistry), it builds the ads graph once,
 * off the main thread, through the ads wiring (AdsComponents, which applies later configs through
 * InitialConfigApplier), and completes [adsInitializedSignal] when the graph is built.
 */
class AdsModule private constructor() : AdsApi {

    companion object AdsModuleSingleton {

        @JvmField
        val instance = AdsModule()
    }

    /**
     * Completes once the ads graph is built. AdsInitActivity waits on it, and so does the game
     * through AdsInit.
     */
    val adsInitializedSignal: CompletableSubject = CompletableSubject.create()

    override val initSignal: Completable
        get() = adsInitializedSignal

    /**
     * One proxy per ad source, created before the graph, so the session manager and the stability
     * monitor can hold them; the wiring sets each controller into its proxy when it is built.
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

    /** The ads graph, set once it is built. */
    @Volatile
    private var components: AdsComponents? = null

    private val interstitialController get() = components?.interstitialController

    private val rewardedController get() = components?.rewardedController

    private val bannerController get() = components?.bannerController

    /** The ads analytics (stability intervals and screens), set by the start with the session analytics. */
    @Volatile
    internal var sessionDurations: SessionDurations? = null

    @Volatile
    internal var screenListener: ScreenListener? = null

    private val adsPurchaseStore: AdsPurchaseStore by lazy { CrossProcessLock(component.application) }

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
        components = AdsComponents(di, configRepository, configRepository.adsConfig, adControllerInfoProviderProxy)
    }

    /**
     * Runs [action] once the graph is built: at once if it is, else on the thread that built it.
     */
    private fun whenBuilt(action: () -> Unit) {
        adsInitializedSignal.subscribe(action)
    }

    /* Interstitial */

    override val stateObservable: Observable<Int>
        get() = adsInitializedSignal.andThen(Observable.defer { requireNotNull(interstitialController).stateObservable() })

    override fun load() = whenBuilt { interstitialController?.allowLoad() }

    override fun destroy() = whenBuilt { interstitialController?.disallowLoad() }

    override fun isLoaded(placement: String): Boolean = interstitialController?.isLoaded(placement) ?: false

    override fun isReady(placement: String): Boolean = interstitialController?.isReadyToShow(placement) ?: false

    override fun showInterstitial(placement: String): Boolean = interstitialController?.show(placement) ?: false

    override fun reset() = whenBuilt { interstitialController?.updateInterDelay() }

    override fun increment() = component.gameDataController.increment()

    override fun setAttempt(value: Int) = component.gameDataController.setAttempt(value)

    /* Rewarded */

    override val stateStream: Observable<Int>
        get() = adsInitializedSignal.andThen(Observable.defer { requireNotNull(rewardedController).stateStream })

    override fun enable() = whenBuilt { rewardedController?.enable() }

    override fun disable() = whenBuilt { rewardedController?.disable() }

    override fun isAvailable(placement: String): Boolean = rewardedController?.isAvailable(placement) ?: false

    override fun show(placement: String): Boolean = rewardedController?.show(placement) ?: false

    /* Banner & others */

    override fun load(placement: String, position: BannerPosition, flag: Int) =
        whenBuilt { bannerController?.load(placement, position, flag) }

    override fun getBannerHeight(flag: Int): Int = bannerController?.getBannerHeight(flag) ?: 0

    override fun getBannerHeight(): Int = bannerController?.state ?: 0

    override fun release() = whenBuilt { bannerController?.destroy() }

    override fun resume() = whenBuilt { bannerController?.resume() }

    override fun pause() = whenBuilt { bannerController?.pause() }

    override fun showMediationDebugger() = whenBuilt { components?.appLovinAdapter?.showMediationDebugger() }

    /** -1 until the ads analytics are set. */
    override fun getSecondsSinceLastReport(): Long = sessionDurations?.getSecondsSinceLastReport() ?: -1L

    override fun getSecondsSinceStart(): Long = sessionDurations?.getSecondsSinceStart() ?: -1L

    override fun setAdsPurchased(purchased: Boolean) = adsPurchaseStore.setAdsPurchased(purchased)

    override fun onScreenChanged(screen: String?) {
        screenListener?.onScreenChanged(screen)
    }
}
