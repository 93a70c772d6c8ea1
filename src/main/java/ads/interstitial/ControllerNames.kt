package ads.interstitial

import ads.analytics.InterstitialEventTracker
import ads.impression.AdImpression
import ads.impression.ImpressionId
import ads.interstitial.ml.ControllerCallbacks
import ads.interstitial2.InterstitialConfig
import app.ads3.AdUnitType
import app.ads3.BidStrategy
import app.analytics4.AdAttemptTracker
import app.analytics4.RevenueConverter
import app.gzip.DefaultNetworkClient
import app.retry.AdToggle
import app.retry.RetryStrategy
import app.session2.SessionStore
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.controller.analytics.attempt.data.AdAttemptData
import com.f2prateek.rx.preferences2.Preference
import frequency.CapController
import interstitial.InterstitialAdImpl
import interstitial.InterstitialController
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable
import lanvitec.availability.AvailabilityProvider
import util.holder.Clock

/*
 * The interstitial controller's names for members of the parts it is handed. Each one is the
 * member it names, no more.
 */

/** Loading is allowed while the override (the game's switch) is set. */
internal fun AdToggle.isLoadAllowed(): Boolean = isOverridden

internal fun AdToggle.setLoadAllowed(allowed: Boolean) = setOverride(allowed)

/** isEnabled (override and config flag), from its first true on. */
internal fun AdToggle.observeLoadAllowed(): Observable<Boolean> = observe()

/** A load starts with a new impression id. */
internal fun SessionStore.onLoadStarted() = renew()

/** A shown ad counts an attempt on the current impression id. */
internal fun SessionStore.onShown() = clear()

internal fun RetryStrategy.nextRetryDelay(): Long = nextDelay()

/** Whether the cross-promo interstitial may be shown; null asks without a placement. */
internal fun InterstitialController.isEnabled(placement: String?): Boolean = canShow(placement)

internal fun InterstitialController.getCachedAd(impressionId: ImpressionId): InterstitialAdImpl? =
    createInterstitial(impressionId)

internal fun InterstitialEventTracker.logShowBlocked(placement: String, reason: String, delay: Long?) =
    reportLimited(placement, reason, delay)

internal fun InterstitialEventTracker.logShowRequested(placement: String) = reportNeeded(placement)

internal fun InterstitialEventTracker.logShowFailed(placement: String, reason: String) =
    reportNeededFailed(placement, reason)

internal fun InterstitialEventTracker.logImpressionCount(count: Int) = reportCount(count)

internal fun InterstitialEventTracker.logImpression(impression: AdImpression) = reportImpression(impression)

internal fun InterstitialEventTracker.logLoadStarted(impressionId: ImpressionId) = reportRequest(impressionId)

internal fun InterstitialEventTracker.logMediatorResult(
    type: AdUnitType,
    startTimestamp: Long,
    impressionId: ImpressionId,
    impression: AdImpression?,
    reason: String?
) = reportMediatorFinished(type, startTimestamp, impressionId, impression, reason)

internal fun InterstitialEventTracker.logAttempt(data: AdAttemptData) = send(data)

internal fun InterstitialEventTracker.logLoaded(impression: AdImpression) = reportCached(impression)

internal fun InterstitialEventTracker.logLoadFailed(impressionId: ImpressionId) = reportFailed(impressionId)

internal fun Clock.now(): Long = timeMillis

/** The connection state, starting with the current one. */
internal fun DefaultNetworkClient.observeConnection(): Observable<Boolean> = getConnectionState().asObservable()

/** AvailabilityProvider.STATE_ACTIVATED (100) and STATE_READY (101) as the app comes and goes. */
internal fun AvailabilityProvider.asObservable(forced: Boolean): Observable<Int> = observeState(forced)

internal fun AvailabilityProvider.isForeground(): Boolean = isReady()

/** The user-action delay since the last shown ad is still running. */
internal fun CapController.isActive(): Boolean = shouldBlock()

internal suspend fun ControllerCallbacks.update() = updateInterDelay()

/** With wait-for-loading on, nothing is shown while a load runs. */
internal fun InterstitialConfig.isWaitForLoadingEnabled(): Boolean = isLoaded

internal fun InterstitialConfig.isPlacementEnabled(placement: String): Boolean = isAllowed(placement)

/** Null means no cap. */
internal fun InterstitialConfig.getLimit(): Int? = priority

internal fun InterstitialConfig.isOfflineAllowed(): Boolean = showWithoutConnection

/** Least time between two shown interstitials, in clock units. */
internal fun InterstitialConfig.getDelay(): Long = delay

internal fun AdImpression.getRevenue(): Double = revenue

internal fun AdImpression.getNetwork(): AdNetwork = network

internal fun RevenueConverter.revenueOf(impression: AdImpression): Double = toScaledRevenue(impression)

/** Starts the attempt data of the load for impressionId. */
internal fun AdAttemptTracker.start(impressionId: ImpressionId) = startSession(impressionId)

/**
 * A provider that is disabled or not ready opens its attempt here; the result that follows
 * closes it with the reason.
 */
internal fun AdAttemptTracker.onProviderDisabled(provider: BidStrategy) = startAttempt(provider)

internal fun AdAttemptTracker.onResult(provider: BidStrategy, network: AdNetwork?, price: Double?, reason: String?) =
    completeAttempt(provider, network, price, reason)

internal fun AdAttemptTracker.buildAttemptData(): AdAttemptData? = flush()

/** Whether an interstitial was shown this session ("interstitial_was_shown"). */
internal val AdCounter.interstitialShown: Preference<Boolean>
    get() = preference

/** Shown interstitials ("interstitial_impressions"). */
internal var AdCounter.impressionCount: Int
    get() = retryCount
    set(value) {
        retryCount = value
    }

/** Clicked interstitials ("interstitial_clicks"). */
internal var AdCounter.clickCount: Int
    get() = retryCount2
    set(value) {
        retryCount2 = value
    }
