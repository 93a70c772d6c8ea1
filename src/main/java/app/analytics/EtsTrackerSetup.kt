/*
 * Builds the event pipeline used by the analytics tracker: it migrates legacy settings, opens the
 * Room event store, assembles config, mapping, sending and enrichment components, and publishes an
 * EtsEventDispatcher as AdsController.sink. Events registered on eventController pass through that
 * dispatcher, which is given the config and consent sources, the enrichers, and a
 * ConsentController built over the counting DAO, mapper and sender. Construction has global
 * effects, so each new instance registers a new sink while reusing the first ads controller.
 */
package app.analytics

import ads.controller3.DefaultAdsController
import ads.controller3.EventSender
import analytics.ets.EtsConfigRepository
import ads.core.AdsController
import analytics.enrich.DefaultDeviceInfoProvider
import analytics.enrich.EpcEnricher
import analytics.enrich.EventParamsEncoder
import analytics.enrich.SessionInfoEnricher
import analytics.enrich.StaticInfoEnricher
import analytics.mapping.GsonEventMapper
import analytics3.LegacyPrefsMigrator
import android.content.Context
import android.os.Bundle
import app.state.ConsentController
import app.consent2.ConsentSource
import app.consent2.ConsentTracker
import app.consent2.EtsController
import app.consent2.EtsEventDispatcher
import app.consent2.SessionEventController
import app.events.CountingEventDao
import app.events.EventCounterImpl
import app.events.db.EventsDatabaseMigrations
import app.gzip.DefaultNetworkClient
import app.identity.AppIdentityProvider
import com.adjust.sdk.ActivityStateProviderImpl
import com.lorrafen.analytics.ets.config.ets.EtsConfigDeserializer
import com.lorrafen.analytics.ets.db.EtsDatabase
import com.lorrafen.analytics.ets.utils.BundleSerializer
import com.google.gson.GsonBuilder
import consent5.ConsentManager
import util.holder.DeviceClock
import lanvitec.app.AppComponents
import androidx.room.Room
import app.privatra.LanviTecManager

/**
 * Performs component initialization.
 */
internal class EtsTrackerSetup(context: Context, appId: String) {

    /**
     * Read back from AdsController.sink after the dispatcher was assigned there; the !! throws
     * NullPointerException if the sink is null at that point.
     */
    internal val eventController: ConsentSource

    init {
        // Migration
        val legacyPreferenceProvider =
            context.getSharedPreferences("com.lorrafen.analytics.ets.SETTINGS", Context.MODE_PRIVATE)
        // Legacy settings are migrated first, before any other component is built.
        LegacyPrefsMigrator(context).migrate(legacyPreferenceProvider)

        // Consent
        val consentManager = ConsentManager.getInstance()

        // The database is opened with the 1-to-2 schema migration; a version change without a
        // registered migration makes Room fail when it opens.
        val db = Room.databaseBuilder(context, EtsDatabase::class.java, "easy_analytics_ets.db")
            .addMigrations(EventsDatabaseMigrations.MIGRATION_1_2)
            .build()
        val eventDao = db.eventDao()
        val eventCounter = EventCounterImpl(eventDao)
        // Writes go through CountingEventDao, which pairs the Room DAO with the event counter.
        val inMemoryEventDao = CountingEventDao(eventDao, eventCounter)

        // The Bundle adapter lets Gson serialize event payloads that are held in Bundles.
        val gson = GsonBuilder()
            .registerTypeAdapter(Bundle::class.java, BundleSerializer())
            .create()
        val eventMapper = GsonEventMapper(gson)

        val configSource = LanviTecManager.getInstance()
        val configDeserializer = EtsConfigDeserializer()
        val logger = AdsController.logger
        val etsConfigRepository = EtsConfigRepository(configSource, configDeserializer, logger)

        val deviceInfoProvider = DefaultDeviceInfoProvider(context)

        // An adapter already set on AdsController is reused; otherwise a new DefaultAdsController
        // is created and stored there, so later setups share it.
        val adsController = AdsController.adapter
            ?: DefaultAdsController(
                appContext = context,
                appId = appId,
                connectionManager = DefaultNetworkClient.getInstance(context),
                configSource = etsConfigRepository,
                logger = logger
            ).also {
                AdsController.adapter = it
            }

        val eventSender = EventSender(appId, deviceInfoProvider, adsController)

        val etsController = ConsentController(
            inMemoryEventDao,
            eventMapper,
            eventSender,
            consentManager,
            logger
        )

        val sessionManager = AppComponents.campaignRepository
        val identityProvider = AppIdentityProvider.getInstance()

        // Passed to the dispatcher in this list order.
        val eventEnrichers = listOf(
            StaticInfoEnricher(adsController, deviceInfoProvider),
            SessionInfoEnricher(consentManager, ActivityStateProviderImpl(logger = logger)),
            EpcEnricher(consentManager),
            EventParamsEncoder(etsConfigRepository)
        )

        val etsEventDispatcher = EtsEventDispatcher(
            configRepository = etsConfigRepository,
            consentRepository = consentManager,
            sink = etsController,
            eventEnrichers = eventEnrichers,
            logger = logger
        )

        AdsController.sink = etsEventDispatcher

        // These three controllers are not stored; only the effects of their constructors remain.
        ConsentTracker(etsConfigRepository, etsEventDispatcher, etsController, logger)
        EtsController(
            etsConfigRepository,
            consentManager,
            etsController,
            sessionManager,
            adsController,
            identityProvider,
            logger
        )
        SessionEventController(etsConfigRepository, sessionManager, etsController, DeviceClock, logger)

        eventController = AdsController.sink!!
    }
}
