package modules

import android.app.Application
import android.content.Context
import analytics.events2.ScreenEventEnricher
import analytics.events2.ScreenLabelEventEnricher
import analytics.events3.WebViewEventProvider
import adapters.StabilityEventReporter
import adapters.StabilityMonitor
import deviceinfo.DeviceInfoSource
import analytics.events3.ConnectionEventProvider
import battery.consumption.BatteryConsumptionReporter
import battery.consumption.BatteryConsumptionTracker
import battery2.BatteryRepository
import analytics.listener.CompositeEventListener
import analytics2.AnalyticsHolder
import analytics2.ScreenTracker
import ads.bootstrap.AdsInitializer
import app.abtest2.AbGroupsParams
import app.session.SessionManager
import app.session2.InstallTime
import app.settings2.SharedPreferencesStore
import app.settings3.SettingsStore
import app.zenremex.AdSpentEventTracker
import app.zenremex.ZenreMex
import app.tasks.ConfigLoader
import prefs.SessionPreferences
import util.holder.DeviceClock
import app.abtest.AbTestManagerImpl
import app.ads.wiring.AdsDependencies
import app.ads3.AdsModule
import app.jaltevo.AttemptCounterImpl
import app.jaltevo.DelegatingJalteVoState
import app.jaltevo.JalteVoSettings
import app.services.AppServicesImpl
import app.gzip.DefaultNetworkClient
import app.analytics6.Analytics
import app.analytics6.AnalyticsServiceImpl
import app.analytics7.DevicePropertiesCollector
import app.cache3.CacheManager
import app.crashlytics.ConsentListener
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import app.identity.AppIdentityProvider
import app.params.ParamsHolder
import app.privatra.ConfigController
import app.privatra.LanviTecManager
import com.lorrafen.quickaction.QuickActionManager
import consent5.ConsentManager
import lanvitec.LanviTecFactory
import lanvitec.app.AppComponents

/**
 * Starts the SDK at process start (ModulesInitializer): builds the app-wide components that the
 * plugins read, once; later calls find them built.
 */
class ModuleRegistry private constructor() {

    fun init(context: Context) {
        val app = context.applicationContext as Application
        val components = AppComponents.getOrCreate(context)
        // Keeps the action of each launch-activity start, for the game's GetLastQuickAction.
        QuickActionManager.init()
        AppIdentityProvider.getOrCreate(context)
        val networkClient = DefaultNetworkClient.getInstance(context)
        val config = LanviTecManager.getOrCreate(context)
        val abTest = AbTestManagerImpl.getOrCreate(context)
        // The stored A/B groups travel with each config request (its "ab" array).
        (config as ConfigController).addListener(ParamsHolder(abTest.observeAllGroups()))
        // A change of the groups asks for the config again.
        config.addCallback(abTest.observeAllGroups().skip(1).map { })
        // Once the first session starts, the A/B tests of the auto-distributor config that have no
        // group yet get their default one.
        AdsInitializer(AppComponents.campaignRepository, abTest, ConfigLoader(context), DeviceClock, networkClient)
        // The consent module, before analytics: whether a consent flow has to run is known when
        // analytics starts, which holds consent-gated events until the flow ends.
        val consent = ConsentManager.create()
        consent.init(context, networkClient, AppIdentityProvider.getInstance(), components.sessionStorage,
            AppComponents.activityState, AppComponents.campaignRepository)
        // Crashlytics, and the push token that waits for it, follow the Firebase consent each time
        // consent settles: the FIREBASE analytics partner where GDPR asks for it, granted elsewhere.
        val analyticsConsent = consent.consentRepository.consentFlow.analyticsManager
        consent.stateFlow.subscribe {
            ConsentListener(app)(
                !analyticsConsent.isActive() || analyticsConsent.analyticsState()?.consents?.get(AnalyticsData.FIREBASE) == true
            )
        }
        DevicePropertiesCollector(context, AppIdentityProvider.getInstance())
        val analyticsService = AnalyticsServiceImpl.getOrCreate(context)
        Analytics.setMlAnalytics(analyticsService)
        Analytics.subscribe(analyticsService)

        // Session analytics (ad_start_session, start_session_N, ad_app_opened/closed, ad_screen_time).
        val screenTracker = ScreenTracker(components.sessionStorage, AppComponents.activityState, AnalyticsHolder(Analytics))
        SessionManager(
            InstallTime(app),
            // The lat param: the consent module's LimitAdProperty (what the ads module reads as
            // getConsentData().a).
            CompositeEventListener(setOf(consent.consentRepository.dependencies.consentRepository)),
            AbGroupsParams(abTest),
            AppComponents.campaignRepository,
            ScreenEventEnricher(screenTracker),
            AppComponents.activityState,
            // The ads module's ad sources: ad_app_closed carries the ad shown last.
            AdsModule.instance.adControllerInfoProviderProxy.values.toList(),
            SessionPreferences(SettingsStore(context)),
            DeviceClock,
        )

        // ANR and crash reports (ad_anr, ad_crash) over the ads module's ad sources, and the time
        // since the last of each, which the game reads through AdsPlugin; the screens the game
        // names (SetAppScreen) go to the screen tracker.
        val deviceInfo = DeviceInfoSource(app)
        AdsModule.instance.sessionDurations = StabilityMonitor(
            config as ConfigController,
            components.sessionStorage,
            AdsModule.instance.adControllerInfoProviderProxy.values.toList(),
            SharedPreferencesStore(app),
            StabilityEventReporter(ScreenLabelEventEnricher(screenTracker), WebViewEventProvider(app), Analytics, deviceInfo),
            DeviceClock,
            deviceInfo,
        )
        AdsModule.instance.screenListener = screenTracker

        // The time the app is active, across sessions: ad_spent30mins, ad_spent60mins, ad_spent120mins.
        ZenreMex(AppComponents.campaignRepository, SharedPreferencesStore(app), AdSpentEventTracker(Analytics))

        // The cache size (ad_cache_size) at session start, as the remote analytics-events config sets.
        CacheManager(app, config, AppComponents.campaignRepository, Analytics)

        // Battery consumption (ad_battery_consumption), while the remote config's battery.consumption
        // turns it on and the app is in the foreground.
        BatteryConsumptionTracker(
            config,
            components.sessionStorage,
            DeviceClock,
            BatteryRepository(app),
            BatteryConsumptionReporter(ConnectionEventProvider(networkClient)),
        )

        // The cross-promo module (LanviTec): its config comes from the remote config after the
        // main one, its sessions from AppComponents.
        LanviTecFactory.getOrCreate(context)

        // The ads module builds the ads graph in the background, over the cross-promo module; its
        // ad sources are registered in the proxies the session manager holds.
        val adsSettings = SharedPreferencesStore(app)
        AdsModule.instance.init(
            AdsDependencies(
                app,
                adsSettings,
                networkClient,
                components.sessionStorage,
                AppComponents.activityState,
                components.campaignRepository,
                consent,
                AppServicesImpl(),
                DeviceClock,
                config,
                abTest,
                DelegatingJalteVoState(JalteVoSettings(adsSettings), AttemptCounterImpl()),
                AppIdentityProvider.getInstance(),
            )
        )
    }

    companion object {

        private val instance = ModuleRegistry()

        @JvmStatic
        fun getInstance(): ModuleRegistry = instance
    }
}
