/*
 * Runs one Android banner ad through two BannerAdManager cycles, a primary one and a precache one,
 * which share stateSubject for revenue. load picks an activity, creates or reuses a
 * FrameBannerContainer, starts both cycles through startAdCycle and resumeCycles, and follows that
 * activity's state events through prepareAdSource. The listener callbacks (onRevenue,
 * reportRevenue, onLoaded, onLoadFailed, onNoFill) record each cycle's revenue and arm loadTimer,
 * precacheTimer and swapTimer. onSwapRequest shows the ready cycle that wins the revenue
 * comparison, cancels the other and restarts the delayed timers. The flags pendingShow, running
 * and resumed make repeated load, start, resume and release calls return early, and view work is
 * posted to the main thread when called from elsewhere.
 */
package ads.banner3

import android.app.Activity
import android.widget.FrameLayout
import app.ads.source.AdSource
import app.ads3.ActivityFilters
import app.ads3.BidStrategy
import app.banner.BannerContainerSnapshot
import app.banner.BannerLifecycle
import app.banner.BannerPosition
import app.banner.FrameBannerContainer
import app.banner2.BannerAd
import app.banner2.BannerAdManager
import app.banner3.BannerEventCallback
import app.banner3.BannerListener
import app.broadcast.None
import app.broadcast.Option
import app.broadcast.Some
import app.state.BannerAdInfo
import app.threads.ThreadUtils
import banner3.BannerConfig
import banner3.RefreshRate
import ads.impression.AdImpression
import ads.loader.AdModuleDependencies
import ads.log.BannerLog
import ads.timer.CountdownTimer
import ads.timer.IntervalTimer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Controls load, show, mediation, caching.
 */
internal class BannerAdController(deps: AdModuleDependencies) : BannerLifecycle, AdSource, BannerListener, BannerEventCallback {

    /**
     * Gives the application fallback for banner height, the isReady check in canLoad and the
     * status stream watched in init.
     */
    private val sessionState = deps.analyticsTracker
    /**
     * Gives resumedActivity for height, findActivity for load and the stateEvents stream that
     * prepareAdSource filters by activity.
     */
    private val deviceInfo = deps.bidderRegistry
    /**
     * Gives the availability stream watched in init and the isNetworkAvailable check in canLoad.
     */
    private val networkMonitor = deps.clock
    /**
     * Attached to the container when ready, destroyed in destroyBanner; its isReady gates
     * startLoadCycle and createBanner's attach.
     */
    val bannerAdapter = deps.impressionTracker

    /**
     * Both listeners get the container in createBanner and are unregistered in destroyBanner.
     */
    val activityListener = deps.bannerSettings
    val visibilityListener = deps.interstitialSettings

    /**
     * Non-null only between createBanner and destroyBanner; each of those returns early unless it
     * finds the opposite state.
     */
    private var bannerView: FrameBannerContainer? = null

    /**
     * Read again on every call, so a config set through mediationConfig takes effect at the next
     * timer start or load check.
     */
    private var config = deps.adRequestBuilder
    private val adLoader = deps.frequencyCap
    /**
     * nextDelay gives the wait after a failed load; onFinished resets it.
     */
    val retryBackoff = deps.consentSource
    /**
     * canLoad and load need both isConfigEnabled and isOverridden; pause and resume only flip the
     * override.
     */
    val adsConfig = deps.privacySource
    /**
     * Its count is compared with config.frequencyLimit before each primary load.
     */
    private val frequencyCap = deps.configSource
    private val sizeCalculator = deps.retryPolicy

    // Merged Publishers from both bidders
    private val stateSubject = PublishSubject.create<Double>()

    // Bid Manager - runs BannerAdCycles
    val primaryCycle = BannerAdManager("[AdCycle]", deps.bannerFactory, this, stateSubject)
    /**
     * Both managers publish into the same stateSubject, so revenueEvents carries revenue from
     * either cycle.
     */
    val precacheCycle = BannerAdManager("[PrecacheDalvaVel]", deps.interstitialFactory, this, stateSubject)

    // Flags
    private val pendingShow = AtomicBoolean(false)
    /**
     * pendingShow is set by load and cleared by release, so only one load runs until released;
     * running is set by startAdCycle and cleared by stopAds.
     */
    private val running = AtomicBoolean(false)
    /**
     * Set only by resumeCycles while running, cleared by pauseCycles.
     */
    private val resumed = AtomicBoolean(false)

    /**
     * Weak so the controller does not keep the activity alive; a cleared reference makes release
     * destroy the banner.
     */
    private var activityRef: WeakReference<Activity?> = WeakReference(null)

    // Bid states
    private var sourceDisposable: Disposable? = null
    /**
     * Primary cycle's revenue; onSwapRequest prefers the primary cycle on a tie because it
     * compares with >=.
     */
    private var revenue = 0.0
    /**
     * Precache cycle's revenue, set by reportRevenue and zeroed in startPrecacheDalvaVel.
     */
    private var dalvaVelRevenue = 0.0

    /**
     * Built anew by each startAdCycle and dropped by stopAds; paused and resumed with the cycles.
     */
    private var cycleTimer: IntervalTimer? = null
    /**
     * Its currentStrategy supplies the swap countdown per network and the default delay for
     * loadTimer after each show.
     */
    val revenueTracker = StrategySelector(config.refreshStrategy, deps.biddingClient)

    /**
     * Only the primary cycle's state is exposed by observeState.
     */
    private val adStateFlow: Observable<BannerAdInfo> = primaryCycle.stateObservable

    private val adEventSubject = PublishSubject.create<Option<AdImpression>>()
    /**
     * A PublishSubject, so subscribers see only impressions emitted after they subscribe.
     */
    private val valvaBex: Observable<Option<AdImpression>> = adEventSubject

    /**
     * Height with a null alignment, using the resumed activity or else the application; load
     * requires it to be above zero.
     */
    override val state: Int
        get() = sizeCalculator.calculateHeight(deviceInfo.resumedActivity ?: sessionState.application, null)

    /**
     * The primary cycle's impression wins when both have one.
     */
    override val impressionData: AdImpression?
        get() = primaryCycle.impressionData ?: precacheCycle.impressionData

    /**
     * Calls onSwapRequest; its timer is the CountdownTimer that performShow creates, which
     * ResetAction is handed.
     */
    private val swapTimer = TimerState(::onSwapRequest)

    // Timer for primary bid loading after last show attempt
    private val loadTimer = DelayedAction(sessionState, { startLoadCycle() }, "[Delayed][AdCycle]")

    // Timer for precache post bid loading after impression data of a mediation result from primary bid
    private val precacheTimer = DelayedAction(sessionState, { startPrecacheDalvaVel() }, "[Delayed][PrecacheDalvaVel]")

    /**
     * Each chain skips its first emission, so only later changes trigger work.
     */
    init {
        // Network coming back restarts both loads, each still guarded by its own checks.
        networkMonitor.observeNetworkAvailability()
            .skip(1)
            .filter { it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                startLoadCycle()
                startPrecacheDalvaVel()
            }

        // Config turning disabled releases the banner.
        adsConfig.observeEnabled()
            .skip(1)
            .filter { !it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { release() }

        // On an adapter update, attaches it to an existing container if the activity is still
        // referenced and it is not attached yet, then tries a primary load.
        bannerAdapter.updates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val container = bannerView
                if (container != null) {
                    val activity = activityRef.get()
                    if (activity != null && !bannerAdapter.status.isAttached) {
                        bannerAdapter.onResume(activity, container)
                    }
                }
                startLoadCycle()
            }

        // Status 101 restarts both loads; other statuses are ignored.
        sessionState.observe(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { status ->
                if (status == 101) {
                    startLoadCycle()
                    startPrecacheDalvaVel()
                }
            }
    }

    /**
     * Chooses what to show. Example: both ready with revenue 0.5 and dalvaVelRevenue 0.7 shows the
     * precache cycle and cancels the primary. Precache alone is shown only while the primary's
     * mediator is unfinished; with nothing showable the precache load is rescheduled. Off the main
     * thread the same steps are posted there.
     */
    private fun onSwapRequest() {
        if (ThreadUtils.isMainThread()) { //if we are not in main thread, we are hopping to it
            // Пытаемся в Show
            val primaryCycle = primaryCycle.readyState
            val precacheCycle = precacheCycle.readyState
            if (primaryCycle.readyToShow && precacheCycle.readyToShow) {
                // Если оба готовы, то просто выводим тот который в превью ценах выше (team revenue)
                if (revenue >= dalvaVelRevenue) {
                    performShow(primaryCycle = this.primaryCycle, secondaryCycle = this.precacheCycle)
                } else {
                    performShow(primaryCycle = this.precacheCycle, secondaryCycle = this.primaryCycle)
                }
            } else if (primaryCycle.readyToShow) {
                performShow(primaryCycle = this.primaryCycle, secondaryCycle = this.precacheCycle)
            } else if (precacheCycle.readyToShow && !primaryCycle.mediatorFinished) {
                performShow(primaryCycle = this.precacheCycle, secondaryCycle = this.primaryCycle)
            } else {
                // Конфигурируем таймеры для прогрева недогревшего цикла
                val delay = config.dalvaVelConfig.delay()
                if (config.dalvaVelConfig.isEnabled) {
                    precacheTimer.start(delay)
                }
            }
        } else {
            // Same decision as above, run on the main thread through a Completable.
            Completable.fromAction {
                // Пытаемся в Show
                val primaryCycle = primaryCycle.readyState
                val precacheCycle = precacheCycle.readyState
                if (primaryCycle.readyToShow && precacheCycle.readyToShow) {
                    // Если оба готовы, то просто выводим тот который в превью ценах выше (team revenue)
                    if (revenue >= dalvaVelRevenue) {
                        performShow(primaryCycle = this.primaryCycle, secondaryCycle = this.precacheCycle)
                    } else {
                        performShow(primaryCycle = this.precacheCycle, secondaryCycle = this.primaryCycle)
                    }
                } else if (primaryCycle.readyToShow) {
                    performShow(primaryCycle = this.primaryCycle, secondaryCycle = this.precacheCycle)
                } else if (precacheCycle.readyToShow && !primaryCycle.mediatorFinished) {
                    performShow(primaryCycle = this.precacheCycle, secondaryCycle = this.primaryCycle)
                } else {
                    // Конфигурируем таймеры для прогрева недогревшего цикла
                    val delay = config.dalvaVelConfig.delay()
                    if (config.dalvaVelConfig.isEnabled) {
                        precacheTimer.start(delay)
                    }
                }
            }.subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Same calculation as state but with the caller's alignment.
     */
    override fun getBannerHeight(alignment: Int): Int = sizeCalculator.calculateHeight(deviceInfo.resumedActivity ?: sessionState.application, alignment)

    override fun observeState(): Observable<BannerAdInfo> = adStateFlow

    override fun observeEvents(): Observable<Option<AdImpression>> = valvaBex

    /**
     * Moves the primary cycle to its next key and resets retry backoff.
     */
    override fun onFinished() {
        primaryCycle.selectNextKey()
        retryBackoff.reset()
    }

    /**
     * Reschedules precache loading only when it is enabled.
     */
    override fun onNoFill() {
        if (config.dalvaVelConfig.isEnabled) {
            val delay = config.dalvaVelConfig.delay()
            precacheTimer.start(delay)
        }
    }

    /**
     * Example: a backoff delay of 5000 and a precache config delay of 2000 restart the primary
     * load after 5000 and the precache load after 7000, so precache always waits longer than the
     * retry.
     */
    override fun onLoadFailed() {
        val delay = retryBackoff.nextDelay()
        loadTimer.start(delay)
        if (config.dalvaVelConfig.isEnabled) {
            precacheTimer.stop()
            val precacheDelay = config.dalvaVelConfig.delay() + delay
            precacheTimer.start(precacheDelay)
        }
    }

    /**
     * Shows at once only when no swap countdown exists; otherwise the countdown decides when
     * onSwapRequest runs.
     */
    override fun onLoaded() {
        if (swapTimer.timer == null) {
            swapTimer.action()
        }
    }

    /**
     * Counts the load in revenueTracker so it can update its strategy choice.
     */
    override fun onAdLoaded(adProvider: BidStrategy, impressionData: AdImpression) {
        revenue = impressionData.revenue
        revenueTracker.showCount++
        revenueTracker.update()
    }

    override fun onRevenue(revenue: Double?) {
        // A null revenue counts as 0.0, so any positive dalvaVelRevenue wins the comparison in
        // onSwapRequest. The floor price still receives the raw nullable value.
        this@BannerAdController.revenue = revenue ?: 0.0
        // The pending primary retry is stopped, and the precache cycle gets the primary revenue as
        // its floor price.
        loadTimer.stop()
        precacheCycle.setFloorPrice(revenue)
        precacheTimer.stop()
    }

    /**
     * Stores precache revenue, tries a show when no countdown is pending, then moves the precache
     * cycle to its next key.
     */
    override fun reportRevenue(revenue: Double) {
        this@BannerAdController.dalvaVelRevenue = revenue
        if (swapTimer.timer == null) {
            swapTimer.action()
        }
        precacheCycle.selectNextKey()
    }

    /**
     * The banner section in force; the config subscription replaces it with a changed one.
     */
    var mediationConfig: BannerConfig
        get() = config
        set(value) {
            config = value
        }

    /**
     * The shown banners' impressions, None once the banner is destroyed.
     */
    val bannerEvents: Observable<Option<AdImpression>> get() = valvaBex

    /**
     * A new refresh strategy list, from which the current strategy is picked again.
     */
    fun setRefreshStrategy(strategies: List<RefreshRate>) {
        // Replaces the strategy list and picks again, which changes delays used from the next show
        // on.
        revenueTracker.callback = strategies
        revenueTracker.select()
    }

    /**
     * Gives both cycles of both managers a new banner section.
     */
    fun configureCycles(cfg: BannerConfig) {
        // Both managers receive the same config.
        primaryCycle.configureAll(cfg)
        precacheCycle.configureAll(cfg)
    }

    /**
     * HideBanner: the banner is released as [release] decides.
     */
    override fun destroy() = release()

    /**
     * Revenue of every banner impression of both cycles.
     */
    val revenueEvents: Observable<Double> get() = stateSubject

    /**
     * Only flips the override, so canLoad fails and new loads stop; running cycles are not paused
     * here.
     */
    override fun pause() {
        adsConfig.setOverride(false)
    }

    override fun resume() {
        adsConfig.setOverride(true)
    }

    /**
     * All six must hold; any failure makes startLoadCycle and startPrecacheDalvaVel return without
     * work.
     */
    fun canLoad(): Boolean {
        return adsConfig.isConfigEnabled() &&
                adsConfig.isOverridden() &&
                running.get() &&
                resumed.get() &&
                sessionState.isReady &&
                networkMonitor.isNetworkAvailable
    }

    /**
     * Returns unless a load had set pendingShow, and clears it so the next load can proceed. The
     * banner is kept and only stopped when auto reuse is on, ads are enabled, a container exists
     * and the referenced activity is not finishing; a cleared activityRef counts as not alive, so
     * the banner is destroyed.
     */
    fun release() {
        if (!pendingShow.getAndSet(false)) {
            return
        }
        if (ThreadUtils.isMainThread()) {
            // Если нет разрешения на создание, то закругляемся
            // Если наш возможно созданный экземпляр не активен, то закругляемся
            if (config.isAutoReuse &&
                adsConfig.isEnabled() &&
                bannerView != null &&
                activityRef.get()?.isFinishing == false
            ) {
                stopAds()
            } else {
                destroyBanner(this)
            }
        } else {
            Completable.fromAction {
                // Если нет разрешения на создание, то закругляемся
                // Если наш возможно созданный экземпляр не активен, то закругляемся
                if (config.isAutoReuse &&
                    adsConfig.isEnabled() &&
                    bannerView != null &&
                    activityRef.get()?.isFinishing == false
                ) {
                    stopAds()
                } else {
                    destroyBanner(this)
                }
            }.subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Returns early if already stopped; pauses the cycles first, then drops cycleTimer and hides
     * the container.
     */
    fun stopAds() {
        if (!running.getAndSet(false)) {
            return
        }
        pauseCycles()
        cycleTimer = null
        bannerView?.hide()
    }

    /**
     * Returns early if already paused.
     */
    fun pauseCycles() {
        if (!resumed.getAndSet(false)) {
            return
        }
        // With isLoaded false, a countdown created by performShow is not started until
        // resumeCycles.
        swapTimer.isLoaded = false
        swapTimer.timer?.stop()
        cycleTimer?.stop()
    }

    /**
     * Needs running, so startAdCycle must set it before calling here; a second resume returns
     * early.
     */
    fun resumeCycles() {
        if (!running.get()) {
            return
        }
        if (resumed.getAndSet(true)) {
            return
        }
        swapTimer.isLoaded = true
        // Restarts a countdown already in progress, then kicks both loads.
        swapTimer.timer?.start()
        cycleTimer?.start()
        startLoadCycle()
        startPrecacheDalvaVel()
    }

    /**
     * A failed show returns before any event or timer change.
     */
    fun performShow(primaryCycle: BannerAd, secondaryCycle: BannerAd) {
        val showResult = primaryCycle.showAd()
        if (!showResult.showSuccess) {
            return
        }
        showResult.impressionData?.let { adEventSubject.onNext(Some(it)) }
        // The shown impression's network selects the countdown length from the current strategy.
        val delay = revenueTracker.currentStrategy.delayFor(showResult.impressionData?.network)
        // Only one countdown exists at a time; later shows leave an existing one running.
        if (swapTimer.timer == null) {
            val timer = CountdownTimer(delay, BannerLog, ResetAction(swapTimer))
            swapTimer.timer = timer
            if (swapTimer.isLoaded) {
                timer.start()
            }
        }
        // The other cycle is cancelled so it cannot be shown over this one.
        secondaryCycle.cancel()

        // Restart delayed loading actions with proper delay start so that we won't show ads ignoring swap timer
        revenueTracker.currentStrategy.defaultDelay().let {
            loadTimer.start(it)
        }
        if (config.dalvaVelConfig.isEnabled) {
            val delay = config.dalvaVelConfig.delay()
            precacheTimer.start(delay)
        }
    }

    /**
     * Returns if already running, so repeated loads of a reused banner do not restart timers.
     */
    fun startAdCycle(placement: String) {
        if (running.getAndSet(true)) {
            return
        }

        // The interval action logs the placement through adLoader.
        cycleTimer = IntervalTimer {
            adLoader.logNeeded(placement)
        }

        primaryCycle.setPlacement(placement)
        precacheCycle.setPlacement(placement)

        // Shows the container layout if one exists before resuming the cycles.
        bannerView?.showLayout()
        resumeCycles()
    }

    /**
     * Guards in order: canLoad, adapter ready, no pending loadTimer, primary not already loading,
     * frequency cap.
     */
    fun startLoadCycle() {
        if (!canLoad()) {
            return
        }

        if (!bannerAdapter.isReady()) {
            return
        }

        if (loadTimer.timer != null) {
            return
        }

        if (primaryCycle.readyState.loading) {
            return
        }

        // Example: a limit of 3.0 becomes 3, so a count of 3 routes to onLoadFailed, which
        // schedules a retry.
        config.frequencyLimit?.let {
            if (frequencyCap.count() >= it.toInt()) {
                onLoadFailed()
                return
            }
        }

        // revenue is what onSwapRequest compares with dalvaVelRevenue, so it is zeroed here before
        // a new primary result arrives.
        if (primaryCycle.isActiveLoaded()) {
            revenue = 0.0
        }
    }

    /**
     * Guards: precache enabled, canLoad, no pending precacheTimer, primary mediator unfinished.
     */
    fun startPrecacheDalvaVel() {
        if (!config.dalvaVelConfig.isEnabled) {
            return
        }

        if (!canLoad()) {
            return
        }

        if (precacheTimer.timer != null) {
            return
        }

        // Once the primary mediator has finished, no precache load is started.
        if (primaryCycle.readyState.mediatorFinished) {
            return
        }

        if (precacheCycle.isActiveLoaded()) {
            dalvaVelRevenue = 0.0
        }
    }

    /**
     * Needs config enabled and overridden, a positive height and an allowed placement. takeIf on
     * pendingShow lets only the first load through until release clears it, and the flag is set
     * before any hop to the main thread.
     */
    override fun load(placement: String, position: BannerPosition, offset: Int) {
        if (adsConfig.isConfigEnabled() && adsConfig.isOverridden() && state > 0 && config.isAllowed(placement)) {
            // 100, 101, 102 are the accepted activity states
            deviceInfo.findActivity(intArrayOf(100, 101, 102)) { !ActivityFilters.isExcluded(it) }
                ?.takeIf { !pendingShow.getAndSet(true) }
                ?.let { activity ->
                    if (ThreadUtils.isMainThread()) {
                        // Kept weakly for the adapter attach in init and for release.
                        activityRef = WeakReference(activity)
                        if (bannerView != null) {
                            // The existing banner is reused only when it sits in the same container with the same layout
                            val reusable = if (config.isAutoReuse) {
                                // Example: same activity, content layout, height, offset and
                                // position gives equal snapshots and the banner is reused; a
                                // changed offset destroys it and a new one is created.
                                val layout: FrameLayout = activity.requireViewById(android.R.id.content)
                                BannerContainerSnapshot(activity.hashCode(), layout.hashCode(), state, offset, position) ==
                                        bannerView?.run {
                                            BannerContainerSnapshot(
                                                context.hashCode(),
                                                container.hashCode(),
                                                height,
                                                this.offset,
                                                this.position
                                            )
                                        }
                            } else {
                                false
                            }
                            if (!reusable) {
                                destroyBanner(this)
                            }
                        }
                        // After destroyBanner bannerView is null, so a non-reusable banner falls
                        // through to createBanner.
                        if (bannerView != null) {
                            startAdCycle(placement)
                        } else {
                            createBanner(
                                offset = offset,
                                activity = activity,
                                position = position,
                                instance = this,
                                placement = placement
                            )
                        }
                        // Готовим адаптер к следующим показам
                        prepareAdSource(this, activity)
                    } else {
                        // Same steps posted to the main thread.
                        Completable.fromAction {
                            activityRef = WeakReference(activity)
                            if (bannerView != null) {
                                // The existing banner is reused only when it sits in the same container with the same layout
                                val reusable = if (config.isAutoReuse) {
                                    val layout: FrameLayout = activity.requireViewById(android.R.id.content)
                                    BannerContainerSnapshot(activity.hashCode(), layout.hashCode(), state, offset, position) ==
                                            bannerView?.run {
                                                BannerContainerSnapshot(
                                                    context.hashCode(),
                                                    container.hashCode(),
                                                    height,
                                                    this.offset,
                                                    this.position
                                                )
                                            }
                                } else {
                                    false
                                }
                                if (!reusable) {
                                    destroyBanner(this)
                                }
                            }
                            if (bannerView != null) {
                                startAdCycle(placement)
                            } else {
                                createBanner(
                                    offset = offset,
                                    activity = activity,
                                    position = position,
                                    instance = this,
                                    placement = placement
                                )
                            }
                            // Готовим адаптер к следующим показам
                            prepareAdSource(this, activity)
                        }.subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe()
                    }
                }
        }
    }

    /**
     * The helpers take the controller as a parameter and act on its private state through run.
     */
    companion object {
        /**
         * Does nothing if a container already exists; a null container means the activity's
         * content view is used.
         */
        fun createBanner(
            offset: Int,
            activity: Activity,
            container: FrameLayout? = null,
            position: BannerPosition,
            instance: BannerAdController,
            placement: String
        ) {
            instance.takeIf { it.bannerView == null }?.run {
                sizeCalculator.isAdaptive(BidStrategy.MEDIATOR)
                sizeCalculator.isAdaptive(BidStrategy.DALVAVEL)
                adLoader.logCreate()
                val bannerContainer = FrameBannerContainer(
                    container ?: activity.requireViewById(android.R.id.content),
                    state,
                    offset,
                    position
                )
                bannerView = bannerContainer
                // When the adapter is not ready here, the updates subscription in init attaches it
                // later.
                if (bannerAdapter.isReady()) {
                    bannerAdapter.onResume(activity, bannerContainer)
                }
                activityListener.setListener(bannerContainer)
                visibilityListener.setListener(bannerContainer)
                // Starts the cycles for the new container.
                startAdCycle(placement)
            }
        }

        /**
         * Does nothing without a container. Ads are stopped first while the container can still be
         * hidden; timers, cycles, adapter and listeners are cleared next, and bannerView is nulled
         * last.
         */
        fun destroyBanner(instance: BannerAdController) {
            instance.takeIf { it.bannerView != null }?.run {
                stopAds()
                sourceDisposable?.dispose()
                sourceDisposable = null
                activityRef.clear()
                adLoader.logDestroy()
                loadTimer.stop()
                precacheTimer.stop()
                swapTimer.let {
                    it.timer?.stop()
                    it.timer = null
                }
                primaryCycle.refreshAll()
                primaryCycle.cancel()
                precacheCycle.refreshAll()
                precacheCycle.cancel()
                // Observers of bannerEvents receive None as the end marker for this banner.
                adEventSubject.onNext(None)
                bannerAdapter.onDestroy()
                activityListener.unregister()
                visibilityListener.unregister()
                bannerView?.removeLayout()
                bannerView = null
            }
        }

        /**
         * Disposes the previous subscription so only the latest activity is followed.
         */
        fun prepareAdSource(instance: BannerAdController, activity: Activity) {
            instance.sourceDisposable?.let {
                it.dispose()
                instance.sourceDisposable = null
            }

            // Follows the lifecycle of the given activity until it is destroyed
            instance.sourceDisposable = instance.deviceInfo.stateEvents
                .filter { it.second == activity }
                .map { it.first }
                .doOnNext { activityState ->
                    when (activityState) {
                        // State 102 resumes and 200 pauses the cycles; takeUntil passes 202
                        // through and then completes the subscription.
                        102 -> instance.resumeCycles()
                        200 -> instance.pauseCycles()
                    }
                }
                .takeUntil { it == 202 }
                .subscribe()
        }
    }
}
