package lanvitec

import android.content.Context
import app.cache2.CacheManager
import app.campaign.cap.DefaultCampaignCapper
import app.gzip.DefaultNetworkClient
import app.identity.AppIdentityProvider
import app.lanvitec.AdvertisingIdProviderImpl
import app.lanvitec.AutoCloseManager
import app.lanvitec.tracker.LanviTecTracker
import app.lanvitec.tracker.TrackStatusReporter
import app.privatra.LanviTecManager
import app.provider.InterstitialProvider
import app.provider.RewardedProvider
import app.provider.SessionCampaignProvider
import cache.restore.RestoreCacheStateProcessor
import com.lorrafen.lanvitec.controller.LanviTecControllerImpl
import device.orientation.ContextOrientationSource
import lanvitec.analytics.CacheErrorReporterImpl
import lanvitec.app.AppComponents
import lanvitec.cache.CacheDirProviderImpl
import lanvitec.cache.processor.ClearCacheProcessor
import lanvitec.cache.state.CacheFileProviderImpl
import lanvitec.cache.state.CacheStateRepositoryImpl
import lanvitec.campaign.filter.ImpressionLimitFilter
import lanvitec.campaign.filter.NotInstalledFilter
import lanvitec.config.ConfigManagerImpl
import lanvitec.storage.ImpressionStorageImpl
import lanvitec.web.LanviTecRequestManager
import promo.cache.CacheControllerImpl

/**
 * Builds the module from the app-wide parts: the remote config (LanviTecManager) is its config
 * source, AppComponents gives the sessions and the activity tracker.
 */
internal object LanviTecWiring {

    fun create(context: Context): LanviTec {
        val app = context.applicationContext
        AppComponents.getOrCreate(app)
        val sessions = AppComponents.campaignRepository
        val network = DefaultNetworkClient.getInstance(app)
        val storage = ImpressionStorageImpl(app)
        val capper = DefaultCampaignCapper(storage, CacheErrorReporterImpl(storage))
        val requestManager = LanviTecRequestManager(app, network)
        val repository = CacheStateRepositoryImpl(requestManager, CacheFileProviderImpl(CacheDirProviderImpl(app)))
        val cacheController = CacheControllerImpl(
            repository,
            CacheManager(repository, ContextOrientationSource(app), capper, network),
            ClearCacheProcessor(NotInstalledFilter(app), ImpressionLimitFilter(storage), repository, capper),
            RestoreCacheStateProcessor(repository),
            capper,
        )
        val tracker = LanviTecTracker(
            TrackStatusReporter(storage),
            requestManager,
            AdvertisingIdProviderImpl(AppIdentityProvider.getOrCreate(app)),
        )
        val controller = LanviTecControllerImpl(
            SessionCampaignProvider(app, storage, sessions, capper, cacheController),
            RewardedProvider(storage, app, capper, cacheController),
            InterstitialProvider(storage, app, capper, cacheController),
            ConfigManagerImpl(LanviTecManager.getOrCreate(app)),
            storage,
            cacheController,
            tracker,
            AutoCloseManager(AppComponents.activityState, sessions),
            sessions,
            network,
        )
        return LanviTec(controller)
    }
}
