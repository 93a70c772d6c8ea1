package ads.controller2

import activity.lifecycle.ActivityProvider
import ads.impression.AdImpression
import ads.impression.ImpressionId
import ads.config2.MediatorConfig
import ads.waterfall.WaterfallInfo
import android.app.Activity
import app.ads.rewarded.RewardedEvents
import app.ads.rewarded3.LanviTecRewarded
import app.ads3.AdUnitType
import app.ads3.BidStrategy
import app.analytics4.AdAttemptTracker
import app.auction.AdAuction
import app.auction.AuctionResult2
import app.auction.AuctionResultProvider
import app.gzip.DefaultNetworkClient
import app.retry.AdToggle
import app.rewarded.RewardedConfig
import app.session2.SessionStore
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.controller.analytics.attempt.data.AdAttemptData
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable
import rewarded.dalvavel.RewardedDalvaVelFactory
import rewarded.dalvavel.RewardedDalvaVelParams

/*
 * The names RewardedAdControllerImpl and its handlers call their collaborators by, over the
 * members those declare.
 */

/** The enabled state as it changes. */
internal fun AdToggle.observeEnabled(): Observable<Boolean> = observe()

/** Whether the game has enabled rewarded ads. */
internal fun AdToggle.isActive(): Boolean = isOverridden

/** A new impression id for the next load. */
internal fun SessionStore.createNewId() = renew()

/** The current impression id has been shown. */
internal fun SessionStore.onShown() = clear()

internal fun AdAttemptTracker.start(impressionId: ImpressionId) = startSession(impressionId)

internal fun AdAttemptTracker.buildAttempt(): AdAttemptData? = flush()

internal fun AdAttemptTracker.trackStep(provider: BidStrategy) = startAttempt(provider)

/** A step that does not run still counts as an attempt, which its finish then fails. */
internal fun AdAttemptTracker.onSkipped(provider: BidStrategy) = startAttempt(provider)

internal fun AdAttemptTracker.onFinished(provider: BidStrategy, network: AdNetwork?, revenue: Double?, error: String?) =
    completeAttempt(provider, network, revenue, error)

internal fun RewardedEvents.onLoadStarted(impressionId: ImpressionId) = reportRequest(impressionId)

internal fun RewardedEvents.onAttempt(data: AdAttemptData) = send(data)

internal fun RewardedEvents.onLoaded(impression: AdImpression) = reportCached(impression)

internal fun RewardedEvents.onLoadFailed(impressionId: ImpressionId) = reportFailed(impressionId)

internal fun RewardedEvents.onAttemptFailed(
    type: AdUnitType,
    startTimestamp: Long,
    impressionId: ImpressionId,
    impression: AdImpression?,
    issue: String?
) = reportMediatorFinished(type, startTimestamp, impressionId, impression, issue)

internal fun RewardedEvents.onDalvaVelAd(impression: AdImpression) = reportLanviTecCached(impression)

/** Rewarded impressions so far; 5, 10 and 30 are reported. */
internal fun RewardedEvents.onImpressionCount(count: Int) = reportReward(count)

internal fun RewardedEvents.onImpression(impression: AdImpression) = reportImpression(impression)

internal fun RewardedEvents.onShowRequested(placement: String) = reportNeeded(placement)

internal fun RewardedEvents.track(waterfall: WaterfallInfo) = reportWaterfall(waterfall)

/** Connectivity, starting with the current value. */
internal fun DefaultNetworkClient.observeConnectivity(): Observable<Boolean> = getConnectionState().asObservable()

internal fun ActivityProvider.currentActivity(): Activity? = getCurrentActivity()

internal fun RewardedDalvaVelFactory.isReady(): Boolean = isReady

internal fun RewardedDalvaVelFactory.createAuction(
    activity: Activity,
    impressionId: ImpressionId,
    maxPrice: Double?
): AdAuction<RewardedDalvaVelParams, MediatedAd> = createRewardedAd(activity, impressionId, maxPrice)

internal val <AdT> AuctionResultProvider<AdT>.result: AuctionResult2<AdT>
    get() = getResult()

/** Rewarded impressions shown so far. */
internal var StateAccess.shownCount: Int
    get() = state2
    set(value) = setState2(value)

/** The most threads that may be alive for a load to start; null for no limit. */
internal fun RewardedConfig.impressionLimit(): Int? = priority

internal fun RewardedConfig.isPlacementEnabled(placement: String): Boolean = isAllowed(placement)

internal fun RewardedConfig.allowsOfflineShow(): Boolean = shouldShowWithoutConnection()

/** Whether a show waits for a running load to end (the post-bid wait). */
internal fun RewardedConfig.waitsForLoading(): Boolean = isLoaded

internal fun MediatorConfig.isTimeoutEnabled(): Boolean = isTimeoutEnabled

internal val LanviTecRewarded.stateObservable: Observable<Int>
    get() = observeState()

internal val LanviTecRewarded.impressionData: AdImpression
    get() = getAd()
