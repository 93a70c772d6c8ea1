package app.ads3

import ads.easyads.EasyAdsModule
import app.ads.source.AdSourceHolder
import app.ads.wiring.AdsDependencies
import app.ads2.AdsConfigRepository
import adapter.max.AppLovinAdapterImpl
import adapters.SessionDurations
import ads.impression2.AnalyticsAdEventListener
import ads.interstitial.AdSource as InterstitialController
import ads.controller2.RewardedAdController
import analytics2.ScreenListener
import app.ads.lock.AdsPurchaseStore
import app.ads.lock.CrossProcessLock
import app.banner.BannerLifecycle
import app.banner.BannerPosition
import ads.banner.BannerDependencies
import ads.banner.BannerManager
import ads.banner.BannerConfigUpdater
import ads.banner2.AppContextHolder
import ads.banner2.BannerHeightCalculator
import ads.banner3.BannerAdController
import ads.impression.AdImpression
import ads.loader.AdModuleDependencies
import ads.loader.AdSettingsImpl
import ads.loader.BannerRequestFactory
import ads.loader.InterstitialRequestFactory
import ads.log.BannerLog
import app.broadcast.Option
import app.cache.adunit.AdUnitSourceImpl
import app.di3.AppDependenciesImpl
import banner2.BannerEventTracker
import dalvavel.BannerDalvaVelManager
import dalvavel.DalvaVelListeners
import app.ads.admob.AdMobBidAdapter
import nativeads.AdMobNativeDalvaVelProvider
import bidmachine.adapter.BidMachineNetwork as BidMachineBannerNetwork
import ads.inmobi.InMobiComponent
import ads.hybid.PubnativeAdapter as PubnativeBannerAdapter
import ads.admanager2.AdManagerFactory
import adapter.max.MaxBannerAdUnitProvider
import app.events.ObservableEventsManager
import valvabex.AdUnitTypeInfo
import app.env.AppDependencies
import ads.GamSdkInitializer
import ads.admob2.AdMobConfigProvider
import ads.amazon.AmazonAdNetwork
import ads.analytics.InterstitialEventReporter
import ads.analytics.MlDelayReporterImpl
import ads.bidmachine2.BidMachineNetwork
import ads.interstitial.AdStateController
import ads.interstitial.InterstitialControllerImpl
import ads.interstitial.log.InterstitialLog
import ads.interstitial.ml.AdIdsWriter
import ads.interstitial.ml.InterstitialMlController
import ads.interstitial.ml.SysInfoWriter
import ads.interstitial4.DalvaVelAdapterSet
import ads.unity.UnityAdNetwork
import ads.interstitial4.InterstitialDalvaVelFactoryImpl
import ads.ironsource2.IronSourceAdapter
import ads.ironsource3.IronSourceNetwork
import ads.load.AdDependencies
import ads.load.AdNetworkController
import ads.loader.NoOpAdCallback
import ads.pubnative.PubnativeAdapter
import ads.web.AdsRequestManager
import ads.wiring.AdComponents
import ads.wiring.DelegatingAdSource
import adapter.admob.AdMobAdapterImpl
import analytics.events2.AnalyticsEventReporter
import analytics.events2.ConsentStateHolder
import analytics.events2.OrientationEventEnricher
import analytics.events3.ConnectionEventProvider
import app.ads.bidmachine.BidMachineAdapter
import app.ads.inmobi.InMobiInterstitialFactory
import app.analytics4.AdAttemptEventSender
import app.broadcast.Some
import app.deviceinfo.DeviceInfoCollector
import app.di.AppComponentImpl
import app.interstitial.PubnativeAdSource
import app.meltezo.LanviTecProviderDiImpl
import app.retry.AdToggleImpl
import app.retry.ListRetryStrategy
import app.session2.SessionStoreImpl
import app.util.ReplayObservable
import frequency.DefaultCapController
import frequency.FrequencyCappingPolicy
import inmobi.InMobiNetwork
import interstitial.InterstitialControllerImpl as InterstitialLanviTecManager
import interstitial.InterstitialFactoryImpl
import lanvitec.LanviTecFactory
import app.ads.interstitial.DalvaVelFactory
import unity.UnityAdapter
import valvabex.MediationEventSource
import ads.controller.AdController2
import ads.controller.AdsDependencies as RewardedMediatorFactory
import ads.controller2.AdStateController as RewardedAdStateController
import ads.controller2.RewardedAdControllerImpl
import ads.bidmachine3.BidMachineAdapter as RewardedBidMachineAdapter
import ads.rewarded.RewardedLoaderFactory
import ads.rewarded.google.RewardedComponents
import ads.rewarded.ironsource.IronSourceRewardedNetwork
import app.ads.UnityAdsSource
import app.ads.inmobi2.InMobiSdkProvider
import app.ads.rewarded.RewardedEventTracker
import app.ads.rewarded3.DelegatingRewardedFactory
import app.ads.rewarded3.LanviTecRewardedProvider
import app.di2.AdComponentImpl
import app.di2.ServiceContainer
import evtania.AdDependenciesImpl
import log.RewardedLog
import app.settings2.SharedPreferencesStore
import rewarded.dalvavel.RewardedAdapterSet
import rewarded.dalvavel.RewardedDalvaVelAdapter
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import valvabex.AdTypeEventSource
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject

/**
 * The ads module: started with the other modules (ModuleRegistry), it builds the ads graph once,
 * off the main thread, and completes [adsInitializedSignal] when the graph is built.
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

    @Volatile
    private var interstitialController: InterstitialController? = null

    @Volatile
    private var rewardedController: RewardedAdController? = null

    /** The banner controller, set once the ads graph is built. */
    @Volatile
    private var bannerController: BannerLifecycle? = null

    @Volatile
    private var appLovinAdapter: AppLovinAdapterImpl? = null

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
        val initialConfig = configRepository.adsConfig

        /**
         * Analytics
         */
        val analyticsReporter = AnalyticsEventReporter(
            ConnectionEventProvider(di.connectionManager),
            OrientationEventEnricher(di.application.resources),
            ConsentStateHolder(di.consent),
        )

        /**
         * Adapters
         */
        val appInfoProvider = AppDependencies(di.application, di.activityTracker, di.consent, di.calendar)
        val adInstanceTracker = AdTypeEventSource()
        val appLovinAdapterImpl = AppLovinAdapterImpl(
            initialConfig.maxConfig,
            AnalyticsAdEventListener(di.analytics, adInstanceTracker),
            appInfoProvider,
        )
        appLovinAdapter = appLovinAdapterImpl
        val amazonAdNetwork = AmazonAdNetwork(initialConfig.amazonConfig, appInfoProvider)
        val adMobAdapterImpl = AdMobAdapterImpl(initialConfig.adMobConfig, appInfoProvider)
        val unityAdapterImpl = UnityAdapter(initialConfig.unityConfig, appInfoProvider)
        val bidMachineAdapterImpl = BidMachineAdapter(initialConfig.bidMachineConfig, appInfoProvider)
        val ironSourceAdapterImpl = IronSourceNetwork(initialConfig.ironSourceConfig, appInfoProvider)
        val inMobiNetworkImpl = InMobiNetwork(initialConfig.inMobiConfig, appInfoProvider)
        val pubnativeAdapterImpl = PubnativeAdapter(initialConfig.pubnativeConfig, appInfoProvider)
        val gamSdkInitializer = GamSdkInitializer(initialConfig.googleAdManagerConfig, appInfoProvider)

        /**
         * Banner
         */
        val bannerConfig = initialConfig.bannerConfig
        // The same holder goes to the logger and the mediator; config updates replace its config.
        val bannerConfigHolder = MediationEventSource(bannerConfig.mediatorConfig)
        val bannerLogger = AppDependenciesImpl(
            di.settings,
            di.calendar,
            di.analytics,
            analyticsReporter,
            bannerConfigHolder,
            adInstanceTracker,
        )
        val bannerEventTracker = BannerEventTracker(AdAttemptEventSender(di.analytics), bannerLogger)
        val bannerSizeProvider = BannerHeightCalculator(
            bannerConfig,
            di.application.resources,
            AppContextHolder(di.application),
        )
        // The MAX ad unit source needs the banner's events before the controller exists; the
        // relay follows them once it is built.
        val bannerEventsRelay = ReplayObservable<Option<AdImpression>>()
        val maxBannerProvider = AdUnitSourceImpl(
            AdUnitTypeInfo(adInstanceTracker),
            di.settings,
            di.calendar,
            bannerEventTracker,
            MaxBannerAdUnitProvider(appLovinAdapterImpl),
            ObservableEventsManager(bannerEventsRelay),
            di.applicationTracker,
        )
        val bannerProviderFactory = AdSettingsImpl(bannerLogger, bannerSizeProvider, maxBannerProvider)
        val bannerRetryTimer = ListRetryStrategy(bannerConfig.loadTimes, di.connectionManager, di.applicationTracker)
        val bannerMediator = BannerManager(
            bannerConfig.mediatorConfig,
            BannerDependencies(bannerProviderFactory, appLovinAdapterImpl, amazonAdNetwork),
            bannerConfigHolder,
        )
        // Each post-bid manager gets its own listener set, as AdsComponents builds them: a listener
        // holds the container its manager registers.
        fun bannerDalvaVelListeners() = DalvaVelListeners(
            bannerProviderFactory,
            AdMobBidAdapter(adMobAdapterImpl),
            AdMobNativeDalvaVelProvider(adMobAdapterImpl),
            BidMachineBannerNetwork(bidMachineAdapterImpl),
            InMobiComponent(inMobiNetworkImpl),
            PubnativeBannerAdapter(pubnativeAdapterImpl),
            AdManagerFactory(gamSdkInitializer),
        )
        val bannerDalvaVelManager = BannerDalvaVelManager(
            NoOpAdCallback(),
            bannerDalvaVelListeners(),
            bannerConfig.dalvaVelConfig,
        )
        val precacheDalvaVelManager = BannerDalvaVelManager(
            NoOpAdCallback(),
            bannerDalvaVelListeners(),
            bannerConfig.dalvaVelConfig,
        )
        // Only the main cycle is given the banner mediator; the precache cycle works with the
        // precache post-bid manager alone.
        val primaryCycle = BannerRequestFactory(
            di.calendar,
            di.settings,
            bannerConfig,
            bannerMediator,
            bannerDalvaVelManager,
            bannerEventTracker,
            bannerSizeProvider,
        )
        val precacheCycle = InterstitialRequestFactory(
            di.calendar,
            di.settings,
            bannerConfig,
            precacheDalvaVelManager,
            bannerEventTracker,
            bannerSizeProvider,
        )
        val bannerToggle = AdToggleImpl(bannerConfig.isEnabled, BannerLog)
        val banner = BannerAdController(
            AdModuleDependencies(
                di.applicationTracker,
                bannerConfig,
                di.activityTracker,
                di.sessionTracker,
                di.connectionManager,
                bannerMediator,
                bannerDalvaVelManager,
                precacheDalvaVelManager,
                bannerEventTracker,
                bannerRetryTimer,
                bannerToggle,
                di.stability,
                bannerSizeProvider,
                primaryCycle,
                precacheCycle,
            )
        )
        bannerEventsRelay.subscribeTo(banner.bannerEvents)
        bannerController = banner
        adControllerInfoProviderProxy[AdFormat.BANNER]?.setSource(banner)

        /**
         * Interstitial
         */
        val interstitialConfig = initialConfig.interstitialConfig
        // The last show time counts from the interstitial's show events, attached once the
        // controller is built.
        val showEvents = ReplayObservable<Any>()
        val timestampSource = AdPlacementImpl(showEvents, di.calendar)
        val interstitialConfigHolder = MediationEventSource(interstitialConfig.mediatorConfig)
        val interstitialLogger = AppComponentImpl(
            di.settings,
            di.calendar,
            di.analytics,
            interstitialConfigHolder,
            analyticsReporter,
        )
        val interstitialCallbackFactory = DelegatingAdSource(
            di.connectionManager,
            di.activityTracker,
            di.sessionTracker,
            di.applicationTracker,
            interstitialLogger,
        )
        val interstitialMediator = AdNetworkController(
            interstitialConfig.mediatorConfig,
            AdDependencies(interstitialCallbackFactory, appLovinAdapterImpl, amazonAdNetwork),
            interstitialConfigHolder,
        )
        val interstitialDalvaVelManager = InterstitialDalvaVelFactoryImpl(
            NoOpAdCallback(),
            DalvaVelAdapterSet(
                interstitialCallbackFactory,
                AdMobConfigProvider(adMobAdapterImpl),
                BidMachineNetwork(bidMachineAdapterImpl),
                UnityAdNetwork(unityAdapterImpl),
                IronSourceAdapter(ironSourceAdapterImpl),
                InMobiInterstitialFactory(inMobiNetworkImpl),
                PubnativeAdSource(pubnativeAdapterImpl),
                DalvaVelFactory(gamSdkInitializer),
            ),
            interstitialConfig.dalvaVelConfig,
        )
        val interstitialLanviTecManager = InterstitialLanviTecManager(
            interstitialConfig.lanviTecConfig,
            InterstitialFactoryImpl(LanviTecProviderDiImpl(LanviTecFactory.requireValue(), di.calendar, di.sessionTracker)),
            di.sessionTracker,
            di.settings,
        )
        val identityInfoProvider = DeviceInfoCollector(di.application, di.identification, di.sessionTracker)
        val interstitialPersonalization = InterstitialMlController(
            di.application,
            di.configApi,
            di.identification,
            di.analytics,
            AdsRequestManager(di.connectionManager),
            AdIdsWriter(identityInfoProvider),
            SysInfoWriter(identityInfoProvider, di.connectionManager),
            MlDelayReporterImpl(di.analytics, analyticsReporter),
        )
        val interstitialToggle = AdToggleImpl(interstitialConfig.isEnabled, InterstitialLog)
        val interstitialRetryTimer = ListRetryStrategy(interstitialConfig.loadTimes, di.connectionManager, di.applicationTracker)
        val jalteVoPolicy = FrequencyCappingPolicy(interstitialConfig.gameDataConfig, di.gameDataController)
        val sessionDelayPolicy = DefaultCapController(interstitialConfig.userActionDelay, di.gameDataController, di.sessionTracker)
        val interstitial = InterstitialControllerImpl(
            AdComponents(
                interstitialToggle,
                SessionStoreImpl(InterstitialLog),
                interstitialRetryTimer,
                interstitialConfig,
                interstitialMediator,
                interstitialDalvaVelManager,
                interstitialLanviTecManager,
                InterstitialEventReporter(AdAttemptEventSender(di.analytics), interstitialLogger),
                timestampSource,
                AdStateController(),
                di.calendar,
                di.applicationTracker,
                di.activityTracker,
                di.connectionManager,
                di.settings,
                di.stability,
                jalteVoPolicy,
                sessionDelayPolicy,
                interstitialPersonalization,
            )
        )
        showEvents.subscribeTo(interstitial.shownImpressionObservable().filter { it is Some }.map { it })
        interstitialController = interstitial
        adControllerInfoProviderProxy[AdFormat.INTERSTITIAL]?.setSource(interstitial)

        /**
         * Rewarded
         */
        val rewardedConfig = initialConfig.rewardedConfig
        val rewardedConfigHolder = MediationEventSource(rewardedConfig.mediatorConfig)
        val rewardedLogger = AdDependenciesImpl(
            di.settings,
            di.calendar,
            di.analytics,
            analyticsReporter,
            rewardedConfigHolder,
        )
        val rewardedCallbackFactory = AdComponentImpl(
            di.connectionManager,
            di.activityTracker,
            di.sessionTracker,
            di.applicationTracker,
            rewardedLogger,
        )
        val rewardedMediator = AdController2(
            rewardedConfig.mediatorConfig,
            RewardedMediatorFactory(rewardedCallbackFactory, appLovinAdapterImpl, amazonAdNetwork),
            analyticsReporter,
        )
        val rewardedDalvaVelManager = RewardedDalvaVelAdapter(
            NoOpAdCallback(),
            RewardedAdapterSet(
                rewardedCallbackFactory,
                RewardedLoaderFactory(adMobAdapterImpl),
                RewardedBidMachineAdapter(bidMachineAdapterImpl),
                UnityAdsSource(unityAdapterImpl),
                IronSourceRewardedNetwork(ironSourceAdapterImpl),
                InMobiSdkProvider(inMobiNetworkImpl),
                RewardedComponents(gamSdkInitializer),
            ),
            rewardedConfig.dalvaVelConfig,
        )
        val rewardedLanviTecManager = DelegatingRewardedFactory(
            LanviTecRewardedProvider(LanviTecProviderDiImpl(LanviTecFactory.requireValue(), di.calendar, di.sessionTracker))
        )
        val rewardedToggle = AdToggleImpl(rewardedConfig.isEnabled, RewardedLog.instance)
        val rewardedRetryTimer = ListRetryStrategy(rewardedConfig.loadTimes, di.connectionManager, di.applicationTracker)
        val rewarded = RewardedAdControllerImpl(
            ServiceContainer(
                rewardedToggle,
                SessionStoreImpl(RewardedLog.instance),
                rewardedRetryTimer,
                rewardedConfig,
                rewardedMediator,
                rewardedDalvaVelManager,
                rewardedLanviTecManager,
                RewardedEventTracker(rewardedLogger, AdAttemptEventSender(di.analytics)),
                RewardedAdStateController(),
                di.connectionManager,
                di.calendar,
                di.activityTracker,
                di.applicationTracker,
                di.stability,
                // The holder takes the settings store itself (its rewarded impression count).
                di.settings as SharedPreferencesStore,
            )
        )
        rewardedController = rewarded
        adControllerInfoProviderProxy[AdFormat.REWARDED]?.setSource(rewarded)

        /**
         * Config updates: configs equal to the initial one are skipped, the rest are applied on
         * the main thread, as InitialConfigApplier does for the parts built here: the network
         * configs always, a format's parts when its section changed.
         */
        configRepository.configFlow
            .skipWhile { it == initialConfig }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { config ->
                appLovinAdapterImpl.config = config.maxConfig

                val newBannerConfig = config.bannerConfig
                if (banner.mediationConfig != newBannerConfig) {
                    banner.mediationConfig = newBannerConfig
                    bannerToggle.setEnabled(newBannerConfig.isEnabled)
                    bannerRetryTimer.setStrategy(newBannerConfig.loadTimes)
                    banner.setRefreshStrategy(newBannerConfig.refreshStrategy)
                    // The mediator and its config holder take the new mediator section; a changed
                    // network rebuilds the waterfall, an enabled flip starts or stops it.
                    BannerConfigUpdater(bannerMediator, newBannerConfig.mediatorConfig).run()
                    bannerDalvaVelManager.setDalvaVelConfig(newBannerConfig.dalvaVelConfig)
                    precacheDalvaVelManager.setDalvaVelConfig(newBannerConfig.dalvaVelConfig)
                    banner.configureCycles(newBannerConfig)
                }

                val newInterstitialConfig = config.interstitialConfig
                interstitialPersonalization.onIntervalChanged(interstitial.placementConfig.delay, newInterstitialConfig.delay)
                if (interstitial.placementConfig != newInterstitialConfig) {
                    interstitial.placementConfig = newInterstitialConfig
                    interstitialToggle.setEnabled(newInterstitialConfig.isEnabled)
                    interstitialRetryTimer.setStrategy(newInterstitialConfig.loadTimes)
                    jalteVoPolicy.setConfig(newInterstitialConfig.gameDataConfig)
                    sessionDelayPolicy.setInterval(newInterstitialConfig.userActionDelay)
                    val mediatorConfig = newInterstitialConfig.mediatorConfig
                    // The mediator is recreated only when the network differs.
                    if (interstitialMediator.config.adNetwork != mediatorConfig.adNetwork) {
                        interstitialMediator.loader = interstitialMediator.createLoader(mediatorConfig)
                    }
                    interstitialMediator.config = mediatorConfig
                    interstitialConfigHolder.config = mediatorConfig
                    interstitialDalvaVelManager.state = newInterstitialConfig.dalvaVelConfig
                    interstitialLanviTecManager.setConfig(newInterstitialConfig.lanviTecConfig)
                }

                val newRewardedConfig = config.rewardedConfig
                if (rewarded.placementConfig != newRewardedConfig) {
                    rewarded.placementConfig = newRewardedConfig
                    rewardedToggle.setEnabled(newRewardedConfig.isEnabled)
                    rewardedRetryTimer.setStrategy(newRewardedConfig.loadTimes)
                    rewardedConfigHolder.config = newRewardedConfig.mediatorConfig
                    rewardedDalvaVelManager.setDalvaVelConfig(newRewardedConfig.dalvaVelConfig)
                }

                adMobAdapterImpl.config = config.adMobConfig
                amazonAdNetwork.config = config.amazonConfig
                bidMachineAdapterImpl.config = config.bidMachineConfig
                unityAdapterImpl.config = config.unityConfig
                ironSourceAdapterImpl.config = config.ironSourceConfig
                inMobiNetworkImpl.config = config.inMobiConfig
                pubnativeAdapterImpl.config = config.pubnativeConfig
                gamSdkInitializer.config = config.googleAdManagerConfig
            }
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

    override fun showMediationDebugger() = whenBuilt { appLovinAdapter?.showMediationDebugger() }

    /** -1 until the ads analytics are set. */
    override fun getSecondsSinceLastReport(): Long = sessionDurations?.getSecondsSinceLastReport() ?: -1L

    override fun getSecondsSinceStart(): Long = sessionDurations?.getSecondsSinceStart() ?: -1L

    override fun setAdsPurchased(purchased: Boolean) = adsPurchaseStore.setAdsPurchased(purchased)

    override fun onScreenChanged(screen: String?) {
        screenListener?.onScreenChanged(screen)
    }
}
