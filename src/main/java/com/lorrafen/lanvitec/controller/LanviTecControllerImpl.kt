/*
 * Coordinates cross-promo campaigns held by three providers (start-interval, rewarded,
 * interstitial) with a cache controller and the session manager. The get methods take the current
 * session's campaign from one provider, register its id in the cache and wrap it in a show object
 * that points back to this controller. showPromo records a promo in currentCampaign and
 * activeState, starts LanviTecActivity and marks the campaign in its provider. cacheCampaign
 * clears that state, removes the campaign from the cache and caches the next ones, and
 * getCampaignFlow exposes activeState.
 */
package com.lorrafen.lanvitec.controller

import android.app.Activity
import android.content.Intent
import androidx.annotation.Keep
import app.bratazo.AdCallbacks
import app.analytics6.Analytics
import app.analytics6.EventSink
import promo.cache.CacheController
import promo.cache.CacheControllerImpl
import app.campaign.CampaignInfo
import app.campaign.InterstitialCampaignInfo
import app.campaign.RewardedCampaignInfo
import app.campaign.StartIntervalCampaignInfo
import com.lorrafen.lanvitec.ui.LanviTecActivity
import app.lanvitec.AutoCloseManager
import app.lanvitec.ReadyUtil
import lanvitec.config.ConfigManager
import lanvitec.config.ConfigManagerImpl
import intents.CampaignIntentExtras
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.gzip.DefaultNetworkClient
import app.gzip.NetworkClient
import offline.OfflineCrossPromoAd
import offline.OfflineCrossPromoAdImpl
import app.broadcast.NoneOption
import app.broadcast.Option
import options.toOption
import optional.toNullable
import promo.controller.CampaignComponents
import promo.controller.CampaignReadinessObserver
import promo.controller.CampaignShower
import promo.controller.ConfigObserver
import promo.controller.CrossPromoDependencies
import app.provider.CampaignProvider
import app.provider.InterstitialProvider
import app.provider.RewardedProvider
import app.provider.SessionCampaignProvider
import lanvitec.reward.RewardPromoController
import lanvitec.reward.RewardPromoImpl
import app.scope.AppScope
import session.SessionManager
import app.lanvitec.show.LanviTecShowHandler
import app.lanvitec.show.LanviTecShowListener
import stats.ShowStatsTracker
import lanvitec.storage.ImpressionStorage
import lanvitec.storage.ImpressionStorageImpl
import app.lanvitec.tracker.LanviTecTracker

internal class LanviTecControllerImpl(bannerStorage: SessionCampaignProvider,
                               videoStorage: RewardedProvider,
                               fullscreenStorage: InterstitialProvider,
                               assetLoader: ConfigManagerImpl,
                               statsTracker: ImpressionStorageImpl,
                               cacheStore: CacheControllerImpl,
                               trackerProvider: LanviTecTracker,
                               @Keep
                               private val autoCloseManager: AutoCloseManager,
                               sessionProvider: SessionManager,
                               internetProvider: DefaultNetworkClient)
    : CrossPromoDependencies, CampaignComponents, CampaignShower {

    /**
     * Constructor arguments are republished under interface types, and campaignFilter holds the
     * tracker passed as trackerProvider.
     */
    val bannerStorage: CampaignProvider<StartIntervalCampaignInfo> = bannerStorage
    val videoStorage: CampaignProvider<RewardedCampaignInfo> = videoStorage
    val fullscreenStorage: CampaignProvider<InterstitialCampaignInfo> = fullscreenStorage
    val assetLoader: ConfigManager = assetLoader
    val statsTracker: ImpressionStorage = statsTracker
    val cacheStore: CacheController = cacheStore
    val sessionProvider: SessionManager = sessionProvider
    val campaignFilter: LanviTecTracker = trackerProvider

    val connectivity: NetworkClient = internetProvider
    /**
     * A single Analytics sink is handed to every ShowStatsTracker built by the getters.
     */
    val eventSink: EventSink = Analytics
    /**
     * Mirrors currentCampaign as an Option: set in showPromo, reset to NoneOption in
     * cacheCampaign, and read by getCampaignFlow.
     */
    val activeState = MutableStateFlow<Option<AdCallbacks>>(NoneOption)

    /**
     * Returns false without side effects when the session is inactive, when the device is offline
     * and the promo is not offline-capable, when the activity is ending, or when another promo is
     * still current.
     */
    override fun showPromo(activity: Activity, promo: AdCallbacks): Boolean {
        if (!sessionProvider.isActive()) {
            return false
        }

        // Without a connection only offline ads can be shown
        if (!connectivity.isNetworkAvailable() && promo !is OfflineCrossPromoAd) {
            return false
        }

        if (activity.isFinishing || activity.isDestroyed) {
            return false
        }

        // Only one promo at a time: later calls fail until cacheCampaign clears currentCampaign.
        if (currentCampaign != null) {
            return false
        }

        // Must be set before startActivity. LanviTecActivity reads currentCampaign in onCreate
        // and finishes unless its id matches the intent's campaign_id.
        currentCampaign = promo
        activeState.value = promo.toOption()
        val creative = promo.creative
        val intent = Intent(activity, LanviTecActivity::class.java)
        CampaignIntentExtras(creative).invoke(intent)
        activity.startActivity(intent, null)

        // Each known creative type is marked in its own provider for the current session, and that
        // provider's readiness helper is invalidated; any other type skips this.
        when (creative) {
            is RewardedCampaignInfo -> {
                videoStorage.markCampaign(creative, currentSessionId())
                videoCache.invalidate()
            }
            is StartIntervalCampaignInfo -> {
                bannerStorage.markCampaign(creative, currentSessionId())
                bannerCache.invalidate()
            }
            is InterstitialCampaignInfo -> {
                fullscreenStorage.markCampaign(creative, currentSessionId())
                fullscreenCache.invalidate()
            }
        }
        return true
    }

    /**
     * Resets the shared show state so showPromo accepts a new promo and getCampaignFlow emits
     * null.
     */
    override fun cacheCampaign(campaign: CampaignInfo) {
        currentCampaign = null
        activeState.value = NoneOption
        cacheStore.removeCampaign(campaign.id)
        cacheNextCampaigns()
    }

    /**
     * Returns null when the interstitial provider has nothing for the current session, and the id
     * is added to cacheStore before wrapping.
     */
    override fun getLanviTecCache(): OfflineCrossPromoAd? {
        val sessionId = currentSessionId()
        val creative = fullscreenStorage.getCampaign(sessionId) ?: return null
        cacheStore.addCampaign(creative.id)
        val logger = statsTracker
        return OfflineCrossPromoAdImpl(creative, ShowStatsTracker(creative, logger, eventSink), logger, this)
    }

    override fun getCampaignStore(): RewardPromoController? {
        val sessionId = currentSessionId()
        // Same steps with the rewarded provider.
        val rewardedCampaign = videoStorage.getCampaign(sessionId) ?: return null
        cacheStore.addCampaign(rewardedCampaign.id)
        val logger = statsTracker
        return RewardPromoImpl(rewardedCampaign, ShowStatsTracker(rewardedCampaign, logger, eventSink), logger, this)
    }

    override fun getRemoteConfig(): LanviTecShowListener? {
        val sessionId = currentSessionId()
        // Same steps with the start-interval provider.
        val bannerCreative = bannerStorage.getCampaign(sessionId) ?: return null
        cacheStore.addCampaign(bannerCreative.id)
        val logger = statsTracker
        return LanviTecShowHandler(bannerCreative, ShowStatsTracker(bannerCreative, logger, eventSink), logger, this)
    }

    /**
     * Emits the shown creative or null, and because it derives from a StateFlow, a new collector
     * first gets the current value.
     */
    override fun getCampaignFlow(): Flow<CampaignInfo?> {
        return activeState.map { it.toNullable()?.creative }
    }

    /**
     * Non-null between a successful showPromo and the next cacheCampaign, and LanviTecActivity
     * reads it to validate its launch.
     */
    var currentCampaign: AdCallbacks? = null

    fun currentSessionId(): Int {
        val sessionProvider = sessionProvider
        val activeSession = sessionProvider::currentSession
        return activeSession().id
    }
    /**
     * One readiness helper per provider, invalidated by showPromo after it marks a campaign.
     */
    val bannerCache = ReadyUtil(sessionProvider, cacheStore, bannerStorage)
    val videoCache = ReadyUtil(sessionProvider, cacheStore, videoStorage)
    val fullscreenCache = ReadyUtil(sessionProvider, cacheStore, fullscreenStorage)

    /**
     * Runs after every property above is set, so the observers launched with this controller see
     * them initialized; both run on Dispatchers.Default in AppScope.
     */
    init {
        AppScope.scope.launch(Dispatchers.Default, block = ConfigObserver(this@LanviTecControllerImpl))
        AppScope.scope.launch(Dispatchers.Default, block = CampaignReadinessObserver(this@LanviTecControllerImpl))
    }

    /**
     * Returns at once, while the coroutine collects the next campaign of the rewarded,
     * start-interval and interstitial providers, in that order, and adds them to cacheStore as one
     * list.
     */
    fun cacheNextCampaigns() {
        AppScope.scope.launch(Dispatchers.Default) {
            val nextCampaigns = arrayOf(videoStorage.getNextCampaign(currentSessionId()),
                                        bannerStorage.getNextCampaign(currentSessionId()),
                                        fullscreenStorage.getNextCampaign(currentSessionId()))
            cacheStore.addCampaignItems(nextCampaigns.toCollection(ArrayList()))
        }
    }
}
