/*
 * Builds the whole ads stack once, in its constructor, from one AdsConfig snapshot. It creates
 * testing settings, analytics trackers and one instance per ad network, then banner, interstitial
 * and rewarded controllers that share those network instances. Some streams are created empty and
 * fed later: a replay for show events, a relay for banner events and a revenue stream. Their
 * consumers must exist before the controllers that produce the data. Each controller is registered
 * in the proxy map under its AdFormat, and later configs reach InitialConfigApplier on the main
 * thread. skipWhile drops only the leading run of emissions equal to initialConfig, so once one
 * differs, every later emission is applied.
 */
package app.ads.wiring

import abtest.AbTestLogger
import abtest.AbTestTracker
import adcommon.RetryTimer
import adcommon.ToggleState
import adlog.AdStateLogger
import adlogging.AdEventLogger
import adapter.admob.AdMobAdapterImpl
import admobinterstitial.AdMobInterstitialPostBidAdapter
import admobrewarded.AdMobRewardedPostBidAdapter
import app.ads2.AdsConfig
import app.ads2.AdsConfigSource
import app.ads3.AdFormat
import app.ads3.AdUnitType
import app.ads3.SessionActivityMonitor
import app.ads3.TimestampSource
import ads.amazon.AmazonAdNetwork
import ads.bundle.AdServiceFactory
import analyticstracking.ImpressionLogger
import ads.revenue.ImpressionTracker
import analyticstracking.RevenueLogger
import ads.revenue.RevenueTracker
import appinfo.AppDependencies
import adapter.max.AppLovinAdapterImpl
import ads.banner3.BannerAdController
import bannerlog.BannerLog
import bannerlogging.BannerLogger
import bannermediator.BannerMediator
import bannermediator.BannerMediatorFactory
import dalvavel.BannerDalvaVelManager
import bannersize.BannerContainerFactory
import bannersize.BannerSizeProvider
import banner2.BannerEventTracker
import bannerwiring.BannerControllerDependencies
import bannerwiring.BannerProviderFactory
import bannerwiring.MainBannerCycleFactory
import bannerwiring.PrecacheBannerCycleFactory
import bannerwiring.SilentDalvaVelLogger
import bidmachine.BidMachineAdapter
import bidmachineinterstitial.BidMachineInterstitialDalvaVelAdapter
import bidmachinerewarded.BidMachineRewardedDalvaVelAdapter
import com.lorrafen.ads.analytics.AdsAnalyticsControllerImpl
import analytics.events2.AnalyticsEventReporter
import analytics.events2.ConsentStateHolder
import analytics.events2.OrientationEventEnricher
import analytics.events3.ConnectionEventProvider
import connectionobserver.ConnectionStateObserver
import consenttesting.TestingConsentHandler
import controllerproxy.AdControllerInfoProviderProxy
import lanvitec.LanviTec
import lanvitec.LanviTecImpl
import crosspromoads.LanviTecSource
import device.AppInfoUtils
import gaminterstitial.GamInterstitialDalvaVelAdapter
import gamrewarded.GamRewardedDalvaVelAdapter
import ads.GamSdkInitializer
import identity.IdentityInfoProvider
import inmobi.InMobiNetwork
import inmobiinterstitial.InMobiInterstitialDalvaVelAdapter
import inmobirewarded.InMobiRewardedDalvaVelAdapter
import ads.interstitial.InterstitialControllerImpl
import interstitial.InterstitialShowState
import interstitialanalytics.InterstitialEventLogger
import ads.analytics.InterstitialEventReporter as InterstitialEventTracker
import interstitialcrosspromo.InterstitialLanviTecManager
import interstitialcrosspromo.InterstitialLanviTecProvider
import interstitialfrequency.JalteVoPolicy
import interstitialfrequency.SessionDelayPolicy
import interstitiallog.InterstitialLog
import interstitiallogging.InterstitialLogger
import interstitialmediator.InterstitialMediator
import interstitialmediator.InterstitialMediatorFactory
import interstitialml.IdentificationObserver
import interstitialml.IdentificationSync
import interstitialml.InterstitialPersonalization
import interstitialpostbid.InterstitialDalvaVelAdapters
import interstitialpostbid.InterstitialDalvaVelManager
import interstitialwiring.InterstitialCallbackFactory
import interstitialwiring.InterstitialControllerDependencies
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import ads.ironsource3.IronSourceNetwork
import ironsourceinterstitial.IronSourceInterstitialDalvaVelAdapter
import ironsourcerewarded.IronSourceRewardedDalvaVelAdapter
import app.util.ReplayObservable
import maxbanner.MaxBannerProvider
import maxlogging.AdapterEventReporter
import mediatorconfig.AdInstanceTracker
import mediatorconfig.MediatorConfigHolder
import promo.PromoAdController
import ads.pubnative.PubnativeAdapter
import pubnativeinterstitial.PubnativeInterstitialDalvaVelAdapter
import ads.controller2.RewardedAdControllerImpl
import rewarded.RewardedCallbackHolder
import app.ads.rewarded.RewardedEventTracker
import rewardedcrosspromo.RewardedLanviTecManager
import rewardedcrosspromo.RewardedLanviTecProvider
import rewardedlog.RewardedLog
import rewardedlogging.RewardedLogger
import rewardedmediator.RewardedMediator
import rewardedmediator.RewardedMediatorFactory
import rewardedpostbid.RewardedDalvaVelAdapters
import rewardedpostbid.RewardedDalvaVelManager
import rewardedwiring.RewardedCallbackFactory
import rewardedwiring.RewardedControllerDependencies
import testing.TestingConfigManager
import testingmodes.TestingModesProvider
import unity.UnityAdapter
import unityinterstitial.UnityInterstitialDalvaVelAdapter
import unityrewarded.UnityRewardedDalvaVelAdapter
import ads.admanager2.AdManagerFactory
import bidmachine.adapter.BidMachineNetwork as BidMachineBannerNetwork
import dalvavel.DalvaVelListener
import dalvavel.DalvaVelListeners
import app.ads.admob.AdMobBidAdapter
import ads.inmobi.InMobiComponent
import nativeads.AdMobNativeDalvaVelProvider
import ads.mediation.AdapterSet

/**
 * DI wiring for the complete ads pipeline.
 *
 * Builds, in order: testing config, analytics, network adapters, the banner,
 * interstitial and rewarded controllers, and registers the controllers with
 * [adControllerInfoProviderProxy] (keyed by [AdFormat]). Config emissions that
 * differ from [initialConfig] are applied on the main thread by
 * [InitialConfigApplier].
 *
 * @param di External dependencies.
 * @param configSource Source of live config updates.
 * @param initialConfig Config the components are built with.
 * @param adControllerInfoProviderProxy Proxies that receive the created controllers.
 */
internal class AdsComponents(
    di: AdsDependencies,
    configSource: AdsConfigSource,
    initialConfig: AdsConfig,
    adControllerInfoProviderProxy: LinkedHashMap<AdFormat, AdControllerInfoProviderProxy>,
) {

    /**
     * Testing settings built from initialConfig.testingConfig and the detected testing modes;
     * InitialConfigApplier overwrites its testingConfig on every config update, with no equality
     * check.
     */
    val bannerSettings: TestingConfigManager

    /**
     * Wraps the AdServiceFactory of A/B, revenue, impression and event trackers; its
     * commonInfoProvider feeds all three per-format loggers, and the applier replaces its
     * analyticsConfig on each update.
     */
    val adsAnalyticsController: AdsAnalyticsControllerImpl

    /**
     * InitialConfigApplier compares its config with each new bannerConfig and pushes changes into
     * it; its revenueEvents are one source of the combined revenue stream.
     */
    val bannerController: BannerAdController

    /**
     * Its showTracker.showEvents become the source of the replay read by TimestampSource, and its
     * revenueEvents join the revenue stream.
     */
    val interstitialController: InterstitialControllerImpl

    /**
     * Registered under AdFormat.REWARDED; its revenueEvents are the third source of
     * revenueSubject.
     */
    val rewardedController: RewardedAdControllerImpl

    /**
     * The MAX adapter, whose mediation debugger the game opens.
     */
    val appLovinAdapter: AppLovinAdapterImpl

    /**
     * All fields are assigned here in one pass, and the order matters: the banner loggers need
     * adsAnalyticsController.commonInfoProvider, and every mediator factory needs the AppLovin and
     * Amazon instances built before it.
     */
    init {
        /**
         * Testing
         */
        val testingModes = TestingModesProvider(di.application).modes
        // Modes come from the Application and config from initialConfig; this is the object the
        // applier later updates.
        bannerSettings = TestingConfigManager(initialConfig.testingConfig, testingModes)
        // Built with the consent service and the testing modes; no reference to it is kept.
        TestingConsentHandler(di.consent, testingModes)

        // Created empty so TimestampSource can read it now; its source, the interstitial show
        // events, is attached only at the end of init, once the interstitial controller exists.
        val commonInfoProviderReplay = ReplayObservable<Any>()
        // Reads the replay above together with the clock; this same instance goes into the
        // interstitial controller dependencies.
        val timestampSource = TimestampSource(commonInfoProviderReplay, di.calendar)
        // Shared by RevenueTracker and ImpressionTracker as their revenue input; the three
        // controllers' revenueEvents are added as sources at the end of init.
        val revenueSubject = ReplayObservable<Double>()

        /**
         * Analytics
         */
        val analyticsConfig = initialConfig.analyticsConfig
        // Reports through its own AbTestLogger wrapper over the shared analytics.
        val abTestTracker = AbTestTracker(di.abTestApi, di.sessionTracker, AbTestLogger(di.analytics), di.settings)
        // The debuggable flag is read from the Application once, here, and is not re-read on
        // config updates.
        val revenueTracker = RevenueTracker(
            di.settings,
            di.sessionTracker,
            revenueSubject,
            AppInfoUtils.isDebuggable(di.application),
            di.calendar,
            RevenueLogger(di.analytics),
        )
        // Takes impressionCount from the initial analytics config and reads the same
        // revenueSubject as RevenueTracker.
        val impressionTracker = ImpressionTracker(
            analyticsConfig.impressionCount,
            revenueSubject,
            di.settings,
            ImpressionLogger(di.analytics),
            AppInfoUtils.isDebuggable(di.application),
        )
        // Combines connection, orientation (from the app Resources) and consent providers into one
        // reporter for ad analytics events.
        val analyticsReporter = AnalyticsEventReporter(
            ConnectionEventProvider(di.connectionManager),
            OrientationEventEnricher(di.application.resources),
            ConsentStateHolder(di.consent),
        )
        // All four trackers and the initial analytics config enter through a single
        // AdServiceFactory.
        adsAnalyticsController = AdsAnalyticsControllerImpl(
            AdServiceFactory(abTestTracker, revenueTracker, impressionTracker, analyticsReporter, analyticsConfig)
        )

        /**
         * Adapters
         */
        val appInfoProvider = AppDependencies(di.application, di.activityTracker, di.consent, di.calendar)
        // One tracker shared by the MAX adapter event reporter, BannerLogger and
        // MaxBannerProvider, so all three see the same ad instances.
        val adInstanceTracker = AdInstanceTracker()
        // Built with initialConfig.maxConfig; later maxConfig values arrive through updateConfig
        // in the applier.
        val appLovinAdapterImpl = AppLovinAdapterImpl(
            initialConfig.maxConfig,
            AdapterEventReporter(di.analytics, adInstanceTracker),
            appInfoProvider,
        )
        // Same instance as the local, which the banner, interstitial and rewarded mediator
        // factories and the MAX banner provider also use.
        appLovinAdapter = appLovinAdapterImpl
        // Amazon is the only network besides MAX that goes into all three mediator factories.
        val amazonAdNetwork = AmazonAdNetwork(initialConfig.amazonConfig, appInfoProvider)
        // Each network wrapper is created once and shared by every format that uses it, and the
        // same objects go to InitialConfigApplier, so one updateConfig call reaches all formats.
        val adMobAdapterImpl = AdMobAdapterImpl(initialConfig.adMobConfig, appInfoProvider)
        // Unity is used only by the interstitial and rewarded post-bid sets, not by the banner
        // listeners.
        val unityAdapterImpl = UnityAdapter(initialConfig.unityConfig, appInfoProvider)
        val bidMachineAdapterImpl = BidMachineAdapter(initialConfig.bidMachineConfig, appInfoProvider)
        // Like Unity, IronSource goes only into the interstitial and rewarded post-bid sets.
        val ironSourceAdapterImpl = IronSourceNetwork(initialConfig.ironSourceConfig, appInfoProvider)
        val inMobiNetworkImpl = InMobiNetwork(initialConfig.inMobiConfig, appInfoProvider)
        // Pubnative goes into the banner listeners and the interstitial post-bid set, but not the
        // rewarded set.
        val pubnativeAdapterImpl = PubnativeAdapter(initialConfig.pubnativeConfig, appInfoProvider)
        // The GAM initializer is used by all three formats' post-bid paths.
        val gamSdkInitializer = GamSdkInitializer(initialConfig.googleAdManagerConfig, appInfoProvider)

        /**
         * Banner
         */
        val commonInfoProvider = adsAnalyticsController.commonInfoProvider
        // Every banner piece below reads this one snapshot; the applier later replaces the
        // controller's copy only when a new bannerConfig differs.
        val bannerConfig = initialConfig.bannerConfig
        // The same holder is given to BannerLogger and BannerMediator, so both read one mediator
        // config.
        val bannerConfigHolder = MediatorConfigHolder(bannerConfig.mediatorConfig)
        val bannerLogger = BannerLogger(
            di.settings,
            di.calendar,
            di.analytics,
            commonInfoProvider,
            bannerConfigHolder,
            adInstanceTracker,
        )
        // Pairs a generic AdEventLogger with the banner logger; this tracker goes to the MAX
        // provider, both cycle factories and the controller.
        val bannerEventTracker = BannerEventTracker(AdEventLogger(di.analytics), bannerLogger)
        // Size is computed from bannerConfig, the app Resources and a container factory built on
        // the Application.
        val bannerSizeProvider = BannerSizeProvider(
            bannerConfig,
            di.application.resources,
            BannerContainerFactory(di.application),
        )
        // Empty relay handed to MaxBannerProvider now; its source, banner.bannerEvents, is set
        // right after the controller is built, because the controller itself depends on this
        // provider chain.
        val bannerEventsRelay = ReplayObservable<Any>()
        val maxBannerProvider = MaxBannerProvider(
            adInstanceTracker,
            di.settings,
            di.calendar,
            bannerEventTracker,
            appLovinAdapterImpl,
            bannerEventsRelay,
            di.applicationTracker,
        )
        // Shared by the mediator factory and both post-bid listener sets, so the main and precache
        // paths use one factory.
        val bannerProviderFactory = BannerProviderFactory(bannerLogger, bannerSizeProvider, maxBannerProvider)
        // Banner retry timing comes from refreshRetry, together with the connection manager and
        // app tracker.
        val bannerRetryTimer = RetryTimer(bannerConfig.refreshRetry, di.connectionManager, di.applicationTracker)
        // The mediator receives its initial config twice: directly and through bannerConfigHolder.
        val bannerMediator = BannerMediator(
            bannerConfig.mediatorConfig,
            BannerMediatorFactory(bannerProviderFactory, appLovinAdapterImpl, amazonAdNetwork),
            bannerConfigHolder,
        )
        // Main banner post-bid manager, logging through a DalvaVelLogger tagged AdUnitType.BANNER.
        val bannerDalvaVelManager = BannerDalvaVelManager(
            DalvaVelLogger(AdUnitType.BANNER, di.calendar, di.analytics),
            bannerDalvaVelListeners(
                bannerProviderFactory,
                adMobAdapterImpl,
                bidMachineAdapterImpl,
                inMobiNetworkImpl,
                pubnativeAdapterImpl,
                gamSdkInitializer,
            ),
            bannerConfig.dalvaVelConfig,
        )
        // The precache manager gets a SilentDalvaVelLogger and its own listener set, built from the
        // same arguments as the main manager's.
        val precacheDalvaVelManager = BannerDalvaVelManager(
            SilentDalvaVelLogger(),
            bannerDalvaVelListeners(
                bannerProviderFactory,
                adMobAdapterImpl,
                bidMachineAdapterImpl,
                inMobiNetworkImpl,
                pubnativeAdapterImpl,
                gamSdkInitializer,
            ),
            bannerConfig.dalvaVelConfig,
        )
        // The main cycle gets both the mediator and the main post-bid manager; the precache cycle
        // below gets only the precache manager.
        val primaryCycle = MainBannerCycleFactory(
            di.calendar,
            di.settings,
            bannerConfig,
            bannerMediator,
            bannerDalvaVelManager,
            bannerEventTracker,
            bannerSizeProvider,
        )
        // Same clock, settings, config, tracker and size provider as the main cycle; the applier
        // later passes new banner config to both cycles.
        val precacheCycle = PrecacheBannerCycleFactory(
            di.calendar,
            di.settings,
            bannerConfig,
            precacheDalvaVelManager,
            bannerEventTracker,
            bannerSizeProvider,
        )
        // Starts enabled or disabled according to bannerConfig.isEnabled and logs through
        // BannerLog.
        val bannerToggle = ToggleState(bannerConfig.isEnabled, BannerLog)
        // All fifteen banner dependencies go in as one bundle, so this single controller holds
        // both post-bid managers and both cycles.
        val banner = BannerAdController(
            BannerControllerDependencies(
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
        // Closes the loop opened when the relay was created: MaxBannerProvider now receives the
        // controller's banner events.
        bannerEventsRelay.setSource(banner.bannerEvents)
        bannerController = banner
        // Safe call: if the map has no BANNER entry, the controller is not registered and no error
        // is raised.
        adControllerInfoProviderProxy[AdFormat.BANNER]?.setProvider(bannerController)

        /**
         * Interstitial
         */
        val interstitialConfig = initialConfig.interstitialConfig
        // As for the banner, one holder is shared by the logger and the mediator.
        val interstitialConfigHolder = MediatorConfigHolder(interstitialConfig.mediatorConfig)
        // Unlike BannerLogger, it takes no instance tracker.
        val interstitialLogger = InterstitialLogger(
            di.settings,
            di.calendar,
            di.analytics,
            commonInfoProvider,
            interstitialConfigHolder,
        )
        // Feeds both the mediator factory and the post-bid adapter set, so both paths share one
        // logger and one set of trackers.
        val interstitialCallbackFactory = InterstitialCallbackFactory(
            di.connectionManager,
            di.activityTracker,
            di.sessionTracker,
            di.applicationTracker,
            interstitialLogger,
        )
        // Uses the same AppLovin and Amazon instances as the banner mediator.
        val interstitialMediator = InterstitialMediator(
            interstitialConfig.mediatorConfig,
            InterstitialMediatorFactory(interstitialCallbackFactory, appLovinAdapterImpl, amazonAdNetwork),
            interstitialConfigHolder,
        )
        // Seven network wrappers, including Pubnative, which the rewarded set lacks.
        val interstitialDalvaVelManager = InterstitialDalvaVelManager(
            DalvaVelLogger(AdUnitType.INTERSTITIAL, di.calendar, di.analytics),
            InterstitialDalvaVelAdapters(
                interstitialCallbackFactory,
                AdMobInterstitialPostBidAdapter(adMobAdapterImpl),
                BidMachineInterstitialDalvaVelAdapter(bidMachineAdapterImpl),
                UnityInterstitialDalvaVelAdapter(unityAdapterImpl),
                IronSourceInterstitialDalvaVelAdapter(ironSourceAdapterImpl),
                InMobiInterstitialDalvaVelAdapter(inMobiNetworkImpl),
                PubnativeInterstitialDalvaVelAdapter(pubnativeAdapterImpl),
                GamInterstitialDalvaVelAdapter(gamSdkInitializer),
            ),
            interstitialConfig.dalvaVelConfig,
        )
        // The interstitial cross-promo manager gets the lanviTecConfig section, and the applier
        // later updates it through cacheProvider.setConfig.
        val interstitialLanviTecManager = InterstitialLanviTecManager(
            interstitialConfig.lanviTecConfig,
            InterstitialLanviTecProvider(LanviTecSource(LanviTec.getInstance(), di.calendar, di.sessionTracker)),
            di.sessionTracker,
            di.settings,
        )
        // Used only by the personalization component below.
        val connectionStateObserver = ConnectionStateObserver(di.connectionManager)
        // Shared by IdentificationObserver and IdentificationSync, so both read one identity
        // source.
        val identityInfoProvider = IdentityInfoProvider(di.application, di.identification, di.sessionTracker)
        // Gets its own InterstitialEventLogger, built on the shared commonInfoProvider.
        val interstitialPersonalization = InterstitialPersonalization(
            di.application,
            di.configApi,
            di.identification,
            di.analytics,
            connectionStateObserver,
            IdentificationObserver(identityInfoProvider),
            IdentificationSync(identityInfoProvider, di.connectionManager),
            InterstitialEventLogger(di.analytics, commonInfoProvider),
        )
        // Same pattern for all three formats: a ToggleState seeded from isEnabled plus a log tag.
        val interstitialToggle = ToggleState(interstitialConfig.isEnabled, InterstitialLog)
        val interstitialStateLogger = AdStateLogger(InterstitialLog)
        // Interstitial retries use cacheConfig, whereas the banner timer uses refreshRetry.
        val interstitialRetryTimer = RetryTimer(
            interstitialConfig.cacheConfig,
            di.connectionManager,
            di.applicationTracker,
        )
        val interstitialEventTracker = InterstitialEventTracker(AdEventLogger(di.analytics), interstitialLogger)
        // A fresh show state, passed only to this controller.
        val interstitialShowState = InterstitialShowState()
        // Frequency capping reads frequencyCappingConfig and the game data controller.
        val jalteVoPolicy = JalteVoPolicy(interstitialConfig.frequencyCappingConfig, di.gameDataController)
        // The delay after a user action comes from userActionDelay, with game data and session
        // inputs.
        val sessionDelayPolicy = SessionDelayPolicy(
            interstitialConfig.userActionDelay,
            di.gameDataController,
            di.sessionTracker,
        )
        // Nineteen dependencies in one bundle; timestampSource here reads the show-event replay,
        // whose source becomes this controller's own showTracker.
        interstitialController = InterstitialControllerImpl(
            InterstitialControllerDependencies(
                interstitialToggle,
                interstitialStateLogger,
                interstitialRetryTimer,
                interstitialConfig,
                interstitialMediator,
                interstitialDalvaVelManager,
                interstitialLanviTecManager,
                interstitialEventTracker,
                timestampSource,
                interstitialShowState,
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
        // Registered only if the map has an INTERSTITIAL entry.
        adControllerInfoProviderProxy[AdFormat.INTERSTITIAL]?.setProvider(interstitialController)

        /**
         * Rewarded
         */
        val rewardedConfig = initialConfig.rewardedConfig
        // The rewarded section mirrors the interstitial one: one holder is shared by logger and
        // mediator.
        val rewardedConfigHolder = MediatorConfigHolder(rewardedConfig.mediatorConfig)
        val rewardedLogger = RewardedLogger(
            di.settings,
            di.calendar,
            di.analytics,
            commonInfoProvider,
            rewardedConfigHolder,
        )
        // One callback factory serves both the rewarded mediator factory and the rewarded post-bid
        // set.
        val rewardedCallbackFactory = RewardedCallbackFactory(
            di.connectionManager,
            di.activityTracker,
            di.sessionTracker,
            di.applicationTracker,
            rewardedLogger,
        )
        // Again the same AppLovin and Amazon instances as the other formats.
        val rewardedMediator = RewardedMediator(
            rewardedConfig.mediatorConfig,
            RewardedMediatorFactory(rewardedCallbackFactory, appLovinAdapterImpl, amazonAdNetwork),
            rewardedConfigHolder,
        )
        // Six wrappers: the interstitial set without Pubnative.
        val rewardedDalvaVelManager = RewardedDalvaVelManager(
            DalvaVelLogger(AdUnitType.REWARDED, di.calendar, di.analytics),
            RewardedDalvaVelAdapters(
                rewardedCallbackFactory,
                AdMobRewardedPostBidAdapter(adMobAdapterImpl),
                BidMachineRewardedDalvaVelAdapter(bidMachineAdapterImpl),
                UnityRewardedDalvaVelAdapter(unityAdapterImpl),
                IronSourceRewardedDalvaVelAdapter(ironSourceAdapterImpl),
                InMobiRewardedDalvaVelAdapter(inMobiNetworkImpl),
                GamRewardedDalvaVelAdapter(gamSdkInitializer),
            ),
            rewardedConfig.dalvaVelConfig,
        )
        // Unlike the interstitial manager, it gets no lanviTec config, session tracker or
        // settings, and the applier pushes no cross-promo config for rewarded.
        val rewardedLanviTecManager = RewardedLanviTecManager(
            RewardedLanviTecProvider(LanviTecSource(LanviTec.getInstance(), di.calendar, di.sessionTracker))
        )
        val rewardedToggle = ToggleState(rewardedConfig.isEnabled, RewardedLog)
        val rewardedStateLogger = AdStateLogger(RewardedLog)
        // Rewarded retries use cacheConfig, like the interstitial ones.
        val rewardedRetryTimer = RetryTimer(rewardedConfig.cacheConfig, di.connectionManager, di.applicationTracker)
        // Argument order is logger first, then AdEventLogger, the reverse of the interstitial
        // tracker.
        val rewardedEventTracker = RewardedEventTracker(rewardedLogger, AdEventLogger(di.analytics))
        // Gets a fresh RewardedCallbackHolder; unlike the interstitial controller, it has no
        // timestamp source, show state or frequency policies.
        rewardedController = RewardedAdControllerImpl(
            RewardedControllerDependencies(
                rewardedToggle,
                rewardedStateLogger,
                rewardedRetryTimer,
                rewardedConfig,
                rewardedMediator,
                rewardedDalvaVelManager,
                rewardedLanviTecManager,
                rewardedEventTracker,
                RewardedCallbackHolder(),
                di.connectionManager,
                di.calendar,
                di.activityTracker,
                di.applicationTracker,
                di.stability,
                di.settings,
            )
        )
        // Same safe-call registration; after it, the PROMO_MAIN entry gets a PromoAdController
        // over the LanviTec singleton.
        adControllerInfoProviderProxy[AdFormat.REWARDED]?.setProvider(rewardedController)

        /**
         * Cross promo
         */
        adControllerInfoProviderProxy[AdFormat.PROMO_MAIN]?.setProvider(
            PromoAdController(LanviTec.getInstance() as LanviTecImpl)
        )

        /**
         * Session Activity Monitor
         */
        SessionActivityMonitor(di.activityTracker, di.sessionTracker)

        /**
         * Config updates: configs equal to the initial one are skipped,
         * the rest are applied on the main thread.
         */
        configSource.observeConfig()
            .skipWhile(ConfigMatcher(initialConfig))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = InitialConfigApplier(
                    this,
                    appLovinAdapterImpl,
                    adMobAdapterImpl,
                    amazonAdNetwork,
                    bidMachineAdapterImpl,
                    unityAdapterImpl,
                    ironSourceAdapterImpl,
                    inMobiNetworkImpl,
                    pubnativeAdapterImpl,
                    gamSdkInitializer,
                ),
            )

        // Set only now, because showTracker exists only after the interstitial controller is
        // built; until then the replay has no source for TimestampSource to read.
        commonInfoProviderReplay.setSource(interstitialController.showTracker.showEvents)

        /**
         * Bind session revenues into single stream
         */
        val revenueSources = arrayOf(
            bannerController.revenueEvents,
            interstitialController.revenueEvents,
            rewardedController.revenueEvents,
        )
        // Clears the disposables revenueSubject holds before any controller stream is attached.
        revenueSubject.disposables.clear()
        // Adds banner, interstitial and rewarded revenue in that order, so one stream feeds both
        // RevenueTracker and ImpressionTracker.
        for (source in revenueSources) {
            revenueSubject.addSource(source)
        }
    }

    /**
     * One banner post-bid manager's listeners (DalvaVelListeners), from the banner ad view factory
     * and the network wrappers. Each manager gets its own set: a listener holds the container its
     * manager registers.
     */
    private fun bannerDalvaVelListeners(
        bannerProviderFactory: BannerProviderFactory,
        adMobAdapterImpl: AdMobAdapterImpl,
        bidMachineAdapterImpl: BidMachineAdapter,
        inMobiNetworkImpl: InMobiNetwork,
        pubnativeAdapterImpl: PubnativeAdapter,
        gamSdkInitializer: GamSdkInitializer,
    ): AdapterSet<DalvaVelListener> = DalvaVelListeners(
        bannerProviderFactory,
        AdMobBidAdapter(adMobAdapterImpl),
        AdMobNativeDalvaVelProvider(adMobAdapterImpl),
        BidMachineBannerNetwork(bidMachineAdapterImpl),
        InMobiComponent(inMobiNetworkImpl),
        ads.hybid.PubnativeAdapter(pubnativeAdapterImpl),
        AdManagerFactory(gamSdkInitializer),
    )
}
