/*
 * Runs the load-and-show cycle for interstitial ads: a load first asks the mediator for an ad,
 * then runs a dalvavel auction priced from the mediator ad's revenue, and keeps whichever ad ends
 * up in loadedAd, with an ad from cache as a fallback when showing. Loads start from the init
 * subscriptions (settings, lifecycle, network, mediator updates), from ad states handled in
 * setAdUnit, and from scheduleRetry after a failed or limited load. The isLoading flag and the
 * state string tie the stages together: load sets isLoading, rearmTimer clears it, and show reads
 * both to decide whether to wait. Shows must pass checkShowBlockers and run on the main thread,
 * and their impressions, revenue and per-ad states go out through the subjects and stateListener.
 */
package ads.interstitial

import android.app.Activity
import com.lorrafen.ads.AdNetwork
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import activity.lifecycle.ActivityProvider as BidderSource
import ads.analytics.InterstitialEventTracker
import ads.easyads.EasyAdsSilentModule as ReadyCheckLog
import ads.impression.AdImpression as ImpressionData
import ads.interstitial.AdCounter as SessionCounter
import ads.interstitial.AdStateController as StateListener
import ads.interstitial.ml.ControllerCallbacks as InterDelayTimer
import ads.interstitial2.InterstitialConfig as PlacementConfig
import ads.interstitial3.InterstitialProvider as InterstitialConfig
import ads.interstitial4.InterstitialDalvaVelFactory as ReadinessChecker
import ads.load.AdNetworkController as MediatorConfig
import ads.wiring.AdComponents
import app.ads3.AdPlacement as LastShowTracker
import app.ads3.AdUnitType
import app.ads3.BidStrategy as AdBidderType
import app.analytics4.AdAttemptTracker
import app.analytics4.RevenueConverter
import app.auction.AuctionResult2 as AuctionResult
import app.broadcast.NoneOption as None
import app.broadcast.Option
import app.broadcast.Some
import app.gzip.DefaultNetworkClient as NetworkMonitor
import app.logging2.LogcatLogger as Logger
import app.retry.AdToggle as AdSettings
import app.retry.RetryStrategy as CacheStore
import app.session2.SessionStore as AppInfo
import consent.ConsentManager as RateLimiter
import frequency.CapController as ShowDelayPolicy
import frequency.CapPolicy as JalteVoPolicy
import interstitial.InterstitialAdImpl as CachedAdUnit
import interstitial.InterstitialController as CacheProvider
import lanvitec.availability.AvailabilityProvider as PlacementDelayPolicy
import util.holder.Clock
import valvabex.AdControllerLoadStateInfo as AdEventInfo
import valvabex.AdEventInfo as AdImpression
import ads.interstitial.AdApi as AdUnit

class InterstitialControllerImpl(
        components: AdComponents
) : AdSource {

    /**
     * Holds the running dalvavel auction between processBiddingResult and its result, so
     * cancelPostbidding can read a finished winner or destroy it early; it is set back to null
     * whenever the dalvavel stage ends or is cancelled.
     */
    private var auction: Auction<AdUnit>? = null

    /**
     * Fallback ad taken from cache by prepareCachedAd; it is replaced only through setCachedAd,
     * which destroys the previous one.
     */
    private var cachedAd: CachedAdUnit? = null

    /**
     * The ad that show tries first, holding the mediator ad or the dalvavel winner that replaced
     * it; it changes only through setAdUnit, so a replaced ad is destroyed.
     */
    private var loadedAd: AdUnit? = null

    @Volatile
    private var isLoading: Boolean = false

    /**
     * Pending timer from scheduleRetry; load and lifecycle value 100 dispose it, so that at most
     * one retry is pending.
     */
    private var retryDisposable: Disposable? = null

    private val settings: AdSettings = components.settings
    private val appInfo: AppInfo = components.appInfo
    internal val cacheStore: CacheStore = components.cacheStore
    internal val mediator: MediatorConfig = components.mediator
    private val dalvaVel: ReadinessChecker = components.dalvaVel
    private val cache: CacheProvider = components.cache
    private val tracker: InterstitialEventTracker = components.tracker
    private val clock: Clock = components.clock
    private val lastShowTracker: LastShowTracker = components.lastShowTracker
    private val stateListener: StateListener = components.stateListener
    private val networkMonitor: NetworkMonitor = components.networkMonitor
    private val lifecycle: PlacementDelayPolicy = components.lifecycle
    private val activityTracker: BidderSource = components.activityTracker
    private val sessionCounter: SessionCounter = components.sessionCounter
    private val rateLimiter: RateLimiter = components.rateLimiter
    internal val jalteVoPolicy: JalteVoPolicy = components.jalteVoPolicy
    internal val showDelayPolicy: ShowDelayPolicy = components.showDelayPolicy
    internal val interDelayTimer: InterDelayTimer = components.interDelayTimer

    @Volatile
    private var state: String = "idle"

    /**
     * Holds the current mediator or dalvavel subscription; processBiddingResult,
     * processPostbiddingResult and rearmTimer clear it between stages.
     */
    private val disposables = CompositeDisposable()

    private val loadStateSubject: PublishSubject<AdImpression> = PublishSubject.create()
    private val loadStateObservable: Observable<AdImpression> = loadStateSubject

    private val impressionSubject: PublishSubject<Option<ImpressionData>> = PublishSubject.create()
    private val impressionObservable: Observable<Option<ImpressionData>> = impressionSubject

    private var config: PlacementConfig = components.config

    private val revenueSubject: PublishSubject<Double> = PublishSubject.create()
    /**
     * Emits getRevenue() of each loaded ad that reports state 3 in setAdUnit; cached ads never
     * emit here.
     */
    val revenueObservable: Observable<Double> = revenueSubject

    /**
     * Records one load attempt per bidder (mediator, then dalvavel); rearmTimer builds the attempt
     * data from it and logs it.
     */
    private val attemptTracker: AdAttemptTracker = AdAttemptTracker(
        AdUnitType.INTERSTITIAL,
        clock,
        InterstitialConfig
    )

    init {
        // When loading is disallowed, cancelPostbidding(true) ends a running load and destroys a
        // finished dalvavel winner, then ads that are not on screen are dropped; an ad already
        // showing is left alone.
        settings.observeLoadAllowed()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { enabled ->
                if (enabled) {
                    load()
                } else {
                    cancelPostbidding(true)

                    if (loadedAd?.isShowing() == false) {
                        setAdUnit(null)
                    }

                    if (cachedAd?.isShowing() == false) {
                        setCachedAd(null)
                    }
                }
            }

        // Value 101 starts a load and value 100 cancels a pending retry; other values are ignored.
        lifecycle.asObservable(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    101 -> load()
                    100 -> {
                        retryDisposable?.dispose()
                        retryDisposable = null
                    }
                }
            }

        // skip(1) drops the first emission, so only a later change to a connected state starts a
        // load.
        networkMonitor.observeConnection()
            .skip(1)
            .filter { it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { load() }

        mediator.updates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { load() }

        // A state of 4 from stateListener publishes None on the impression stream, so subscribers
        // see the end of the current impression.
        stateListener.states
            .filter { it == 4 }
            .subscribe { impressionSubject.onNext(None) }
    }

    /**
     * Tracks only whether loadedAd is set, not the cached ad; setAdUnit updates it.
     */
    val hasLoadedAdSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Checks readiness without logging: an ad must be present and not on screen (the cached one
     * only when cache is enabled for the placement), an activity must exist, a wait-for-loading
     * load must not be running, and checkShowBlockers must pass with a no-op callback.
     */
    override fun isReadyToShow(placement: String): Boolean {
        val autoCacheRequested = loadedAd?.isShowing() == false ||
            (cachedAd?.isShowing() == false && cache.isEnabled(placement))
        return if (autoCacheRequested) {
            activityTracker.getCurrentActivity() != null && (!isLoading || !config.isWaitForLoadingEnabled()) && checkShowBlockers(
                placement,
                ReadyCheckLog
            ) { _, _ -> }
        } else {
            false
        }
    }

    override fun shownImpressionObservable(): Observable<Option<ImpressionData>> = impressionObservable

    /**
     * Unlike isReadyToShow, this ignores whether an ad is on screen and checks loadedAd against
     * the placement config but cachedAd against cache.
     */
    override fun isLoaded(placement: String): Boolean =
            (loadedAd != null && config.isPlacementEnabled(placement))
                || (cachedAd != null && cache.isEnabled(placement))

    /**
     * Checks loadedAd before cachedAd lazily and returns the impression data of the first one on
     * screen, or null when neither is.
     */
    override fun getCurrentImpressionData(): ImpressionData? = sequence {
        yield(loadedAd)
        yield(cachedAd)
    }.firstOrNull { it?.isShowing() == true }?.getImpressionData()

    override fun loadStateObservable(): Observable<AdImpression> = loadStateObservable

    /**
     * Returns true only when an ad was shown; every other outcome is logged through logShowFailed
     * with a reason string.
     */
    override fun show(placement: String): Boolean {
        val allowed = checkShowBlockers(placement, InterstitialConfig) { reason, delay ->
            tracker.logShowBlocked(placement, reason, delay)
        }
        if (!allowed) {
            return false
        }

        tracker.logShowRequested(placement)

        // The resumed activity is needed here, not just the current one that isReadyToShow checks,
        // since the ad is shown on it.
        val activity: Activity? = activityTracker.getResumedActivity()

        // Reasons are tried in order. For example, a running load with wait-for-loading on,
        // loadedAd null and state "loading_mediator" yields "loading_mediator" as the failure
        // reason.
        val eventName: String = when {
            activity == null -> "background"
            cachedAd?.isShowing() == true -> "showing"
            loadedAd?.isShowing() == true -> "showing"
            isMainThread() -> {
                // While a load is running with wait-for-loading on, nothing is shown.
                // "wait_dalvavel" means the mediator already filled and dalvavel is pending.
                if (isLoading && config.isWaitForLoadingEnabled()) {
                    // Reports the load stage instead of showing, even when loadedAd already holds
                    // a mediator ad.
                    if (loadedAd != null) "wait_dalvavel" else state
                } else {
                    // Takes any finished dalvavel winner into loadedAd before showing.
                    cancelPostbidding(false)

                    val ad = loadedAd
                    // Only a loadedAd show sets interstitialShown, calls onShown, resets
                    // showDelayPolicy and drops the cached ad; setting interstitialShown also
                    // makes checkShowBlockers skip the jalteVoPolicy check afterwards.
                    if (ad != null && ad.show(activity, placement)) {
                        sessionCounter.interstitialShown.set(true)
                        appInfo.onShown()
                        showDelayPolicy.reset()
                        setCachedAd(null)
                        impressionSubject.onNext(Some(ad.getImpressionData()))
                        "success"
                    } else if (cache.isEnabled(placement)) {
                        // The cached ad is fetched only here, once loadedAd has failed to show and
                        // cache is enabled for the placement.
                        prepareCachedAd()

                        val cached = cachedAd
                        if (cached == null || !cached.show(activity, placement)) {
                            // If the cached ad is missing or fails to show, a non-idle load stage
                            // such as "loading_dalvavel" is reported; otherwise the reason is
                            // "no_fill".
                            if (state != "idle") state else "no_fill"
                        } else {
                            impressionSubject.onNext(Some(cached.getImpressionData()))
                            "success"
                        }
                    } else {
                        "no_fill"
                    }
                }
            }
            else -> {
                // Off the main thread, the same steps run on the main thread while the calling
                // thread blocks on blockingGet; any error becomes "no_fill".
                Single
                    .fromCallable<String> {
                        if (isLoading && config.isWaitForLoadingEnabled()) {
                            if (loadedAd != null) "wait_dalvavel" else state
                        } else {
                            cancelPostbidding(false)

                            val ad = loadedAd
                            if (ad != null && ad.show(activity, placement)) {
                                sessionCounter.interstitialShown.set(true)
                                appInfo.onShown()
                                showDelayPolicy.reset()
                                setCachedAd(null)
                                impressionSubject.onNext(Some(ad.getImpressionData()))
                                "success"
                            } else if (cache.isEnabled(placement)) {
                                prepareCachedAd()

                                val cached = cachedAd
                                if (cached == null || !cached.show(activity, placement)) {
                                    if (state != "idle") state else "no_fill"
                                } else {
                                    impressionSubject.onNext(Some(cached.getImpressionData()))
                                    "success"
                                }
                            } else {
                                "no_fill"
                            }
                        }
                    }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .onErrorReturnItem("no_fill")
                    .blockingGet()
            }
        }

        if (eventName == "success") {
            return true
        }
        tracker.logShowFailed(placement, eventName)
        return false
    }

    /**
     * Launches the update in ControllerScope and returns at once, without waiting for it.
     */
    override fun updateInterDelay() {
        ControllerScope.launch {
            interDelayTimer.update()
        }
    }

    /**
     * Only writes the setting; this controller reacts through the observeLoadAllowed subscription
     * in init, and load and checkShowBlockers also read isLoadAllowed directly.
     */
    override fun allowLoad() {
        settings.setLoadAllowed(true)
    }

    override fun disallowLoad() {
        settings.setLoadAllowed(false)
    }

    override fun stateObservable(): Observable<Int> = stateListener.states

    /**
     * The ads graph's names for parts of this controller: the config applier replaces the
     * placement config and reconfigures the parts, and the session revenues join revenueEvents.
     */
    internal var placementConfig: PlacementConfig
        get() = config
        set(value) {
            // A running load keeps going with the stages already started; later checks of
            // placement, delay, limit and wait-for-loading read the new config.
            config = value
        }

    internal val adSettings: AdSettings
        get() = settings

    internal val readinessChecker: ReadinessChecker
        get() = dalvaVel

    internal val cacheProvider: CacheProvider
        get() = cache

    val revenueEvents: Observable<Double>
        get() = revenueObservable

    /**
     * The controller's shows, as the ads wiring reads them (showTracker.showEvents): each shown
     * impression, which the last show time counts from.
     */
    internal val showTracker = ShowTracker()

    internal inner class ShowTracker {
        val showEvents: Observable<Option<ImpressionData>>
            get() = impressionObservable.filter { it is Some }
    }

    /**
     * Destroys the current loadedAd before replacing it, even when the same ad is set again, and
     * subscribes to the new ad's states.
     */
    private fun setAdUnit(adUnit: AdUnit?) {
        loadedAd?.destroy()
        loadedAd = adUnit
        hasLoadedAdSubject.onNext(adUnit != null)

        if (adUnit == null) {
            return
        }

        adUnit.stateObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    // State 3 counts an impression, logs it with the running count, and emits its
                    // revenue before forwarding the state.
                    3 -> {
                        sessionCounter.impressionCount = sessionCounter.impressionCount + 1
                        tracker.logImpressionCount(sessionCounter.impressionCount)
                        tracker.logImpression(adUnit.getImpressionData())
                        revenueSubject.onNext(adUnit.getImpressionData().getRevenue())
                        stateListener.setState(state)
                    }
                    5 -> {
                        sessionCounter.clickCount = sessionCounter.clickCount + 1
                        stateListener.setState(state)
                    }
                    // States 1, 4 and 6 drop and destroy the ad, forward the state, and start a
                    // new load, which goes ahead because loadedAd is now null.
                    1, 4, 6 -> {
                        setAdUnit(null)
                        stateListener.setState(state)
                        load()
                    }
                    7 -> {
                        // State 7 is forwarded only while no ad is loaded.
                        if (loadedAd == null) {
                            stateListener.setState(state)
                        }
                    }
                    else -> stateListener.setState(state)
                }
            }
    }

    /**
     * Takes an ad from cache only when none is held, so a cached ad is reused across show
     * attempts.
     */
    private fun prepareCachedAd() {
        if (cachedAd == null) {
            setCachedAd(cache.getCachedAd(appInfo.id))
        }
    }

    /**
     * Same replace-and-destroy rule as setAdUnit, but this does not touch hasLoadedAdSubject or
     * revenueSubject.
     */
    private fun setCachedAd(adUnit: CachedAdUnit?) {
        cachedAd?.destroy()
        cachedAd = adUnit

        if (adUnit == null) {
            return
        }

        adUnit.states
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                // A shown cross-promo ad counts toward the cross-promo impression cap
                // ("interstitial_lanvitec_impressions"), which the cross-promo manager reads.
                if (state == 3) sessionCounter.count2 = sessionCounter.count2 + 1
                // A cached ad that reports state 1, 4 or 6 is dropped, but unlike setAdUnit no new
                // load starts here.
                if (state == 1 || state == 4 || state == 6) {
                    setCachedAd(null)
                }
                stateListener.setState(state)
            }
    }

    /**
     * Any pending retry is cancelled first, so each call either starts a load or returns; a later
     * retry can still be scheduled.
     */
    private fun load() {
        retryDisposable?.dispose()
        retryDisposable = null

        if (!settings.isEnabled()) return

        if (!settings.isLoadAllowed()) return

        // The early exits record why no load started, and show reports that reason while no ad is
        // held.
        if (!lifecycle.isForeground()) {
            state = "background"
            return
        }

        if (!mediator.isInitialized()) {
            state = "mediator_not_initialized"
            return
        }

        if (!networkMonitor.isNetworkAvailable()) {
            state = "no_connection"
            return
        }

        // Only one load runs at a time, and none starts while an ad is already loaded.
        if (isLoading) {
            return
        }

        if (loadedAd != null) {
            return
        }

        // A configured limit blocks loading once rateLimiter's count reaches it. For example, a
        // limit of 3 with a count of 3 schedules a retry instead of loading.
        config.getLimit()?.let {
            if (rateLimiter.getCount() >= it) {
                scheduleRetry()
                return
            }
        }

        // isLoading is set before the main-thread hop, so a second load call in between returns at
        // the isLoading check.
        isLoading = true
        appInfo.onLoadStarted()
        tracker.logLoadStarted(appInfo.id)
        attemptTracker.start(appInfo.id)

        // The cache is prepared and the mediator stage started on the main thread, posted there
        // when load runs elsewhere.
        if (isMainThread()) {
            if (cache.isEnabled(null)) {
                prepareCachedAd()
            }
            loadMediator()
        } else {
            Completable
                .fromAction {
                    if (cache.isEnabled(null)) {
                        prepareCachedAd()
                    }
                    loadMediator()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Returns when the load was cancelled before this posted step ran.
     */
    private fun loadMediator() {
        if (!isLoading) {
            return
        }

        // The start time goes to logMediatorResult, which receives it together with the result.
        val startTimestamp = clock.now()
        state = "loading_mediator"

        loadStateSubject.onNext(
            AdEventInfo(AdUnitType.INTERSTITIAL, appInfo.id.id, AdBidderType.MEDIATOR)
        )

        // Waits for the first resumed activity, loads on it, applies a timeout when the mediator
        // config enables one, and turns any error into AuctionResult.Fail carrying the error
        // message.
        if (mediator.isAvailable) {
            disposables.add(
                observeResumedActivity(activityTracker)
                    .firstOrError()
                    // The mediator's attempt starts once an activity is there to load on.
                    .doOnSuccess { attemptTracker.startAttempt(AdBidderType.MEDIATOR) }
                    .flatMap { activity -> mediator.load(activity, appInfo.id) }
                    .withTimeout(
                        mediator.config.isTimeoutEnabled,
                        mediator.config.timeoutMillis,
                        TimeUnit.MILLISECONDS,
                        AndroidSchedulers.mainThread()
                    )
                    .onErrorReturn { AuctionResult.Fail(it.message.toString()) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result ->
                        if (result is AuctionResult.Success) {
                            // The ad is stored before its result is processed, so a dalvavel winner
                            // replaces it through setAdUnit, which destroys the previous ad.
                            setAdUnit(result.value)
                            processBiddingResult(adUnit = result.value, startTimestamp = startTimestamp)
                        } else if (result is AuctionResult.Fail) {
                            processBiddingResult(reason = result.error, startTimestamp = startTimestamp)
                        }
                    }
            )
        } else {
            attemptTracker.onProviderDisabled(AdBidderType.MEDIATOR)
            // A mediator that is not available still goes through processBiddingResult, so
            // dalvavel runs without a bid price.
            processBiddingResult(reason = "Mediator disabled or not ready", startTimestamp = startTimestamp)
        }
    }

    /**
     * Records the mediator result, then runs the dalvavel stage when the load is still active.
     * Exactly one of adUnit and reason is set by callers.
     */
    private fun processBiddingResult(
            adUnit: AdUnit? = null,
            reason: String? = null,
            startTimestamp: Long
    ) {
        // clear() disposes the finished mediator subscription but leaves the container usable for
        // the dalvavel subscription added below.
        disposables.clear()

        // price and network are null when the mediator failed, and the attempt records the reason
        // instead.
        val price: Double? = adUnit?.getImpressionData()?.let { RevenueConverter.revenueOf(it) }
        val network: AdNetwork? = adUnit?.getImpressionData()?.getNetwork()
        attemptTracker.onResult(AdBidderType.MEDIATOR, network, price, reason)

        tracker.logMediatorResult(
            AdUnitType.INTERSTITIAL,
            startTimestamp,
            appInfo.id,
            adUnit?.getImpressionData(),
            reason
        )

        // The mediator ad's revenue, or null on failure, is passed to createAuction.
        val bidPrice = adUnit?.getImpressionData()?.getRevenue()
        // A load cancelled while the mediator was running has isLoading false here, so dalvavel is
        // skipped.
        if (isLoading) {
            state = "loading_dalvavel"

            loadStateSubject.onNext(
                AdEventInfo(AdUnitType.INTERSTITIAL, appInfo.id.id, AdBidderType.DALVAVEL)
            )

            // The auction is stored in auction before it starts so that cancelPostbidding can read
            // its result while show runs.
            if (dalvaVel.isReady) {
                disposables.add(
                    observeResumedActivity(activityTracker)
                        .firstOrError()
                        .doOnSuccess { attemptTracker.startAttempt(AdBidderType.DALVAVEL) }
                        .flatMap { activity ->
                            dalvaVel.createAuction(activity, appInfo.id, bidPrice)
                                .also { auction = it }
                                .start()
                        }
                        .onErrorReturn { AuctionResult.Fail(it.message.toString()) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { result ->
                            if (result is AuctionResult.Success) {
                                // A dalvavel winner replaces the mediator ad in loadedAd;
                                // setAdUnit destroys the mediator ad.
                                setAdUnit(result.value)
                                processPostbiddingResult(adUnit = result.value)
                            } else if (result is AuctionResult.Fail) {
                                processPostbiddingResult(reason = result.error)
                            }
                        }
                )
            } else {
                attemptTracker.onProviderDisabled(AdBidderType.DALVAVEL)
                processPostbiddingResult(reason = "Provider disabled.")
            }
        }
    }

    /**
     * Ends the dalvavel stage: clears the auction, records its result, and hands off to rearmTimer
     * to end the load.
     */
    private fun processPostbiddingResult(
            adUnit: AdUnit? = null,
            reason: String? = null
    ) {
        auction = null
        disposables.clear()

        val price: Double? = adUnit?.getImpressionData()?.let { RevenueConverter.revenueOf(it) }
        val network: AdNetwork? = adUnit?.getImpressionData()?.getNetwork()
        attemptTracker.onResult(AdBidderType.DALVAVEL, network, price, reason)

        rearmTimer()
    }

    /**
     * The isLoading guard means that only the first caller ends a given load; a second call after
     * that does nothing.
     */
    private fun rearmTimer() {
        if (!isLoading) {
            return
        }

        state = "idle"

        // The event carries no bidder type, marking that no bidder is loading.
        loadStateSubject.onNext(AdEventInfo(AdUnitType.INTERSTITIAL, appInfo.id.id))
        attemptTracker.buildAttemptData()?.let(tracker::logAttempt)
        disposables.clear()

        isLoading = false

        // The outcome depends on loadedAd alone, so a mediator ad counts as a loaded result even
        // when dalvavel failed.
        val adUnit = loadedAd
        if (adUnit != null) {
            tracker.logLoaded(adUnit.getImpressionData())
            cacheStore.reset()
        } else {
            tracker.logLoadFailed(appInfo.id)
            scheduleRetry()
        }
    }

    private fun scheduleRetry() {
        // The delay comes from cacheStore, and rearmTimer calls cacheStore.reset() once a load
        // ends with an ad.
        val delay = cacheStore.nextRetryDelay()
        // Completable.timer emits on RxJava's computation scheduler by default, so a retried
        // load() would start off the main thread. It is moved back onto the main thread, where
        // every other load() call runs.
        retryDisposable = Completable
            .timer(delay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { load() }
    }

    // Stops the dalvavel stage; its loaded ad is kept unless discardResult is set.
    private fun cancelPostbidding(discardResult: Boolean) {
        // Does nothing unless a load is running.
        if (!isLoading) {
            return
        }

        // The dalvavel winner is destroyed; a mediator ad already in loadedAd is kept.
        if (discardResult) {
            // Destroys a finished dalvavel winner and ends the load at once, leaving loadedAd as
            // it was.
            val result = auction?.getResult()
            if (result is AuctionResult.Success) {
                result.value?.destroy()
            }
            auction = null
            rearmTimer()
        } else {
            // Without a loaded ad, isLoading stays true, so the running dalvavel subscription can
            // still deliver and end the load.
            if (auction?.hasResult() == true || loadedAd != null) {
                val result = auction?.getResult()
                if (result is AuctionResult.Success) {
                    // A finished winner replaces and destroys any mediator ad already in loadedAd.
                    setAdUnit(result.value)
                }
            }
            auction = null
            // The load ends only when an ad is held, so show can use it and rearmTimer logs it as
            // loaded.
            if (loadedAd != null) {
                rearmTimer()
            }
        }
    }

    /**
     * Returns false for the first blocker found; the first three blockers fail silently, and the
     * rest pass a reason and an optional delay to callback.
     */
    private fun checkShowBlockers(
            placement: String,
            logger: Logger,
            callback: (String, Long?) -> Unit
    ): Boolean {
        when {
            !settings.isEnabled() -> return false
            !settings.isLoadAllowed() -> return false
            !config.isOfflineAllowed() && !networkMonitor.isNetworkAvailable() -> return false
            else -> {
                // For example, now 10000 and last show 4000 give 6000; with a delay of 8000 the
                // show is blocked as "inter_time" with 8000.
                val interDelay: Long = clock.now() - lastShowTracker.lastShowTime()
                if (interDelay < config.getDelay()) {
                    callback("inter_time", config.getDelay())
                    return false
                }
                if (!config.isPlacementEnabled(placement)) {
                    callback("placement_disabled", null)
                    return false
                }
                if (showDelayPolicy.isActive()) {
                    callback("action_delay", null)
                    return false
                }
                // jalteVoPolicy is checked only until an interstitial has been shown from loadedAd
                // in this session.
                if (!sessionCounter.interstitialShown.get() && !jalteVoPolicy.canShow(placement)) {
                    callback("level_attempt", null)
                    return false
                }
            }
        }
        return true
    }
}
