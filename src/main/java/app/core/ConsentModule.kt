/*
 * Builds the app's consent object graph once, inside the constructor, from platform and app
 * services. One storage object, created from the context and a shared Gson, supplies every store
 * used here; each consent source (ad tracking limit, applies check, GDPR, CCPA, analytics, AGAP,
 * easy consent) is built on its store, and several share the DeviceClock and consentSyncManager.
 * Those sources are wrapped as properties in Dependencies, fanned out to composite listeners, and
 * passed into ConsentManager2, exposed as consentFlow. Stores are migrated before any reader takes
 * them, and each object is built after everything it receives.
 */
package app.core

import ads.partner.PartnerListLoader
import ads.revenue.FunctionAdapter
import ads.tracking.AdTrackingManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import activity.lifecycle.ActivityProvider
import app.analytics6.Analytics
import util.holder.DeviceClock
import app.broadcast.BroadcastObservable
import consent.analytics.AnalyticsConsentManager
import app.consent.analytics.AnalyticsListRepository
import app.consent.gdpr.ConsentManagerImpl
import app.consent.gdpr.ConsentStreamHub
import app.gdpr.tracking.GdprEventReporterImpl
import analytics.listener.CompositeEventListener
import analytics.listener.EventListener2
import app.consent.prefs.ConsentPreferencesImporter
import app.consent.analytics3.ConsentAnalyticsSender
import app.consent.sync.SyncController
import app.consent.sync.SyncHttpClient
import app.consent.vendors.VendorListFetcherImpl
import app.consent.vendors.VendorListRepository2
import app.consent3.AppliesDataSourceImpl
import app.deviceinfo.DeviceInfo2
import app.gzip.DefaultNetworkClient
import app.identity.AppIdentityProvider
import app.partners.PartnerRepositoryImpl
import app.resources.AndroidResourceProvider
import ccpa.CcpaConsentRepository
import com.lorrafen.consent2.sync.dto.SyncRequestDto
import com.lorrafen.consent2.sync.dto.SyncRequestSerializer
import com.google.gson.GsonBuilder
import consent.agap.AgapConsentImpl
import consent5.ConsentManager
import consent5.ConsentManager2
import lanvitec.availability.AvailabilityProvider
import promo.settings.ConsentSettingsImpl
import io.reactivex.Observable
import session.SessionManager

internal class ConsentModule(
    context: Context,
    consent: ConsentManager,
    connectionManager: DefaultNetworkClient,
    identityProvider: AppIdentityProvider,
    applicationTracker: AvailabilityProvider,
    activityTracker: ActivityProvider,
    sessionTracker: SessionManager,
    deviceInfo: DeviceInfo2
) {
    /**
     * The five public fields are each assigned exactly once in init below; syncSettings and
     * consentSyncManager come first because many later objects take them.
     */
    val syncSettings: AdTrackingManager
    val consentSyncManager: app.consent3.ConsentManager
    val dependencies: Dependencies
    val consentFlow: ConsentManager2
    val contextProvider: AndroidResourceProvider

    init {
        val analytics = Analytics
        val clock = DeviceClock
        // One Gson instance serves both consentManagerImpl and SyncHttpClient; serializeNulls
        // writes null fields as JSON null instead of dropping them, and SyncRequestDto goes
        // through SyncRequestSerializer.
        val gson = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(SyncRequestDto::class.java, SyncRequestSerializer())
            .create()

        val consentManagerImpl = app.consent5.ConsentManagerImpl(context, gson)

        // Runs before any store is read from consentManagerImpl, so every object built below is
        // handed its stores after the import has run.
        ConsentPreferencesImporter(context, consentManagerImpl).migrate()

        val latSource = consentManagerImpl.latStore
        syncSettings = AdTrackingManager(applicationTracker, latSource, identityProvider)

        val preferenceSettings = consentManagerImpl.appliesStore
        val appliesDataSource = AppliesDataSourceImpl(context, connectionManager)
        // Built on the applies store and data source; this one instance is passed to the vendor
        // list, GDPR, CCPA, analytics, Dependencies, consentFlow and SyncController.
        consentSyncManager = app.consent3.ConsentManager(sessionTracker, preferenceSettings, identityProvider, appliesDataSource)

        // The GDPR and privacy stores are read from consentManagerImpl's properties under several
        // local names; each name is one more read of the same property.
        val gdprConsentRef = consentManagerImpl.gdprConsentStore
        val gdprConsentStore = consentManagerImpl.gdprConsentStore
        val privacySettings = consentManagerImpl.privacyConsentStore

        val localeFilter = IntentFilter(Intent.ACTION_LOCALE_CHANGED)
        // Observable.create is cold, so the locale broadcast source runs its subscribe logic only
        // when VendorListRepository2 or another subscriber subscribes, once per subscription.
        val localeChanges = Observable.create(BroadcastObservable(context, localeFilter, 4))
        val noOpHandler = FunctionAdapter(11, NoOpIntentHandler)
        // Each locale-change Intent is mapped through the adapter around NoOpIntentHandler, whose
        // invoke returns Unit for any Intent, so VendorListRepository2 gets a signal per change
        // rather than the Intent.
        val zipped = localeChanges.map(noOpHandler)

        val vendorFetcher = VendorListFetcherImpl(context, connectionManager)
        val vendorListRepository = VendorListRepository2(
            zipped,
            gdprConsentRef,
            gdprConsentStore,
            privacySettings,
            context,
            consentSyncManager,
            vendorFetcher
        )

        val gdprConsentAlt = consentManagerImpl.gdprConsentStore
        val partnerListLoader = PartnerListLoader(gdprConsentAlt)

        val privacyAlias = consentManagerImpl.privacyConsentStore
        val analyticsListRepository = AnalyticsListRepository(privacyAlias)

        val easyConsentStorage = consentManagerImpl.easyConsentStore
        val consentSettings = ConsentSettingsImpl(easyConsentStorage, clock)

        val gdprStoreRef = consentManagerImpl.gdprConsentStore
        val gdprRefAlias = consentManagerImpl.gdprConsentStore
        // The same gdprConsentStore property is passed in both store positions.
        val gdprConsentManager = ConsentManagerImpl(
            gdprStoreRef,
            gdprRefAlias,
            clock,
            consentSyncManager,
            syncSettings,
            vendorListRepository,
            partnerListLoader
        )

        val ccpaStore = consentManagerImpl.ccpaConsentStore
        val ccpaRepository = CcpaConsentRepository(ccpaStore, consentSyncManager, clock)

        val privacyStore = consentManagerImpl.privacyConsentStore
        val analyticsManager = AnalyticsConsentManager(
            privacyStore,
            clock,
            consentSyncManager,
            consentSettings,
            analyticsListRepository
        )

        val agapStore = consentManagerImpl.agapConsentStore
        val partnerRepository = PartnerRepositoryImpl(context)
        val agapConsent = AgapConsentImpl(clock, agapStore, partnerRepository)

        // Dependencies needs the six consent sources finished before it wraps each in a property
        // object; its fields are read right after for the listener sets.
        dependencies = Dependencies(
            syncSettings,
            consentSyncManager,
            consentSettings,
            gdprConsentManager,
            ccpaRepository,
            agapConsent
        )

        // Five of the seven properties; the region detection one (trackerManager) goes to
        // GdprEventReporterImpl separately, and the AGAP one (ccpaTracker) is left out, matching
        // Dependencies.consentHub.
        val listenerSet = setOf<EventListener2>(
            dependencies.consentRepository,
            dependencies.syncManager,
            dependencies.adsManager,
            dependencies.settingsStore,
            dependencies.gdprTracker
        )
        val compositeListener = CompositeEventListener(listenerSet)
        val regionDetection = dependencies.trackerManager
        val limitAd = dependencies.consentRepository
        // The limit-ad property is both a member of compositeListener and passed on its own as
        // limitAd.
        val gdprEventReporter = GdprEventReporterImpl(compositeListener, regionDetection, limitAd)

        val consentSettingsStore = consentManagerImpl.consentStore
        consentFlow = ConsentManager2(
            consentSettingsStore,
            gdprEventReporter,
            identityProvider,
            consentSettings,
            gdprConsentManager,
            ccpaRepository,
            analyticsManager,
            agapConsent,
            consentSyncManager,
            syncSettings,
            sessionTracker,
            activityTracker,
            consent,
            connectionManager
        )

        val syncSettingsStore = consentManagerImpl.syncConsentStore
        val syncHttpClient = SyncHttpClient(context, connectionManager, gson)

        // Unlike listenerSet, this set holds all seven properties, including region detection and
        // AGAP, and feeds ConsentAnalyticsSender.
        val listenerSetAll = setOf<EventListener2>(
            dependencies.consentRepository,
            dependencies.syncManager,
            dependencies.trackerManager,
            dependencies.adsManager,
            dependencies.settingsStore,
            dependencies.gdprTracker,
            dependencies.ccpaTracker
        )
        val compositeListenerAll = CompositeEventListener(listenerSetAll)
        val analyticsSender = ConsentAnalyticsSender(compositeListenerAll)
        SyncController(syncSettingsStore, syncSettings, consentSyncManager, consentFlow, sessionTracker, identityProvider, deviceInfo, syncHttpClient, analyticsSender)

        ConsentStreamHub(consentFlow, gdprConsentManager, analyticsManager)

        contextProvider = AndroidResourceProvider(context)
    }
}
