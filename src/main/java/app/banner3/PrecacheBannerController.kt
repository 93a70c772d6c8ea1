/*
 * Runs one precached banner through a request, load and show cycle. load() starts a DalvaVel
 * auction with a floor derived from the last known price, and the result, handled on the main
 * thread, goes through finishLoad() into the bannerRef setter and then complete(). complete()
 * closes the attempt, emits a load-state event and tells the callback about revenue or no fill.
 * The loading flag, pendingLoad and banner are the shared state, and complete() works only while
 * loading is set, so each load reports once. show() marks that the impression id must be renewed
 * on the next load, and hide() either cancels or settles an in-flight load.
 */
package app.banner3

import ads.banner2.BannerHeightSource
import ads.banner2.BannerTypeEventEnricher
import ads.banner3.StateHolder
import ads.easybanner.EasyBannerModule
import dalvavel.BannerDalvaVelApi
import valvabex.AdControllerLoadStateInfo
import valvabex.AdEventInfo
import app.ads3.AdUnitType
import app.ads3.BidStrategy
import app.analytics4.AdAttemptTracker
import app.analytics4.RevenueConverter
import app.auction.AuctionResult2
import app.auction.AuctionResultProvider
import app.banner.BannerAd
import ads.impression.AdImpression
import app.session2.SessionStore
import banner2.BannerRequestEvents
import banner3.BannerConfig
import util.holder.Clock
import ads.banner2.BannerHeightCalculator
import app.settings2.SettingsStore
import banner2.BannerEventTracker
import dalvavel.BannerDalvaVelManager
import events.EventStream
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * The placement index is used only in the log tag; the clock goes to the attempt tracker and the
 * config only to the floor price computation.
 */
internal class PrecacheBannerController(
    initialConfig: BannerConfig,
    calendar: Clock,
    private val placementIndex: Int,
    private val dalvaVelManager: BannerDalvaVelApi,
    private val logger: BannerRequestEvents,
    private val revenueSubject: EventStream,
    private val callback: BannerEventCallback,
    private val impressionIdHolder: SessionStore,
    private val settings: StateHolder,
    private val bannerSizeController: BannerHeightSource,
) : BannerCycle {

    /**
     * Built by InterstitialRequestFactory under the factory's names for the same parts.
     */
    constructor(
        bannerRequestBuilder: BannerConfig,
        serviceLocator: Clock,
        state: Int,
        bidderSettings: BannerDalvaVelManager,
        frequencyCap: BannerEventTracker,
        eventSubject: EventStream,
        callback: BannerEventCallback,
        impressionIdHolder: SessionStore,
        scheduler: SettingsStore,
        retryPolicy: BannerHeightCalculator,
    ) : this(
        initialConfig = bannerRequestBuilder,
        calendar = serviceLocator,
        placementIndex = state,
        dalvaVelManager = bidderSettings,
        logger = frequencyCap,
        revenueSubject = eventSubject,
        callback = callback,
        impressionIdHolder = impressionIdHolder,
        settings = scheduler,
        bannerSizeController = retryPolicy,
    )

    /**
     * Every load-state start event and tracker attempt from this controller is tagged with this
     * one strategy.
     */
    private val precacheType: BidStrategy = BidStrategy.PRECACHE_DALVAVEL

    /**
     * Written only through bannerRef, which destroys the previous banner before replacing it.
     */
    override var banner: BannerAd? = null
        private set
    /**
     * The auction of the load in progress, kept so hide() can adopt or destroy its winner before
     * the result arrives.
     */
    private var pendingLoad: AuctionResultProvider<BannerAd>? = null

    /**
     * Volatile, so a read of isLoading on another thread sees the latest write.
     */
    @Volatile
    private var loading: Boolean = false

    /**
     * Set by show(); the next load() then renews the impression id before clearing it.
     */
    private var showRequested: Boolean = false

    /**
     * Sent to the auction as its placement; it stays empty until setPlacement() is called.
     */
    private var bidPayload: String = ""

    private var config: BannerConfig = initialConfig

    /** Banner size state passed to [logger] together with a loaded banner. */
    private val sizeState = BannerTypeEventEnricher()
    /**
     * A PublishSubject, so subscribers get only the events emitted after they subscribe.
     */
    private val eventSubject = PublishSubject.create<AdEventInfo>()
    override val events = eventSubject
    /**
     * Holds the auction subscription; it is cleared in finishLoad() and in complete().
     */
    private val disposables = CompositeDisposable()

    private val impressionTracker = AdAttemptTracker(
        store = AdUnitType.BANNER,
        calendar = calendar,
        log = EasyBannerModule,
    )

    /**
     * Starts at 0.0, so before onPriceChanged() the floor is 0.0 times the multiplier; null means
     * no floor.
     */
    private var price: Double? = 0.0

    /**
     * Null while no banner is held or while the held banner reports not loaded.
     */
    override val ad: AdImpression?
        get() = banner?.takeIf { it.isLoaded }?.network

    /**
     * True only when no load runs, a banner or auction winner is at hand, and the held banner does
     * not report itself loaded; a held banner with isLoaded false after a finished load gives
     * true.
     */
    override val isLoaded: Boolean
        get() = !loading && (banner != null || pendingLoad?.hasWinner() == true) &&
                banner?.isLoaded != true

    override val isLoading: Boolean
        get() = loading

    override val isShown: Boolean
        get() = false

    /**
     * Setting bannerRef to null destroys the held banner; with none held, only a log line is
     * written.
     */
    override fun clear() {
        if (banner != null) {
            EasyBannerModule.d(logTag)
            bannerRef = null
        } else {
            EasyBannerModule.d(logTag)
        }
    }

    override fun load(): Boolean {
        // A second load while one is running is refused with false.
        if (loading) {
            EasyBannerModule.d(logTag)
            return false
        }
        // Any held banner, loaded or not, blocks a new load until clear() removes it.
        if (banner != null && banner?.isLoaded == true) {
            EasyBannerModule.d(logTag)
            return false
        }

        if (banner != null) {
            EasyBannerModule.d(logTag)
            return false
        }

        loading = true
        // Reset so the size state logged by complete() belongs to this load only.
        sizeState.bannerType = null
        if (showRequested) {
            showRequested = false
            impressionIdHolder.renew()
        }
        impressionIdHolder.clear()
        EasyBannerModule.d(logTag)

        logger.logRequest(impressionIdHolder.id)
        impressionTracker.startSession(impressionIdHolder.id)

        val currentPrice = price
        // Example: a price of 2.0 with a multiplier of 0.5 gives a floor of 1.0, while a
        // multiplier of 0.0 or a null price sends no floor.
        val adjustedPrice =
            if (config.dalvaVelConfig.priceMultiplier == 0.0 || currentPrice == null)
                null
            else
                currentPrice * config.dalvaVelConfig.priceMultiplier

        if (loading) {
            EasyBannerModule.logi { logTag }
            eventSubject.onNext(
                AdControllerLoadStateInfo(
                    adType = AdUnitType.BANNER,
                    adImpressionId = impressionIdHolder.id.id,
                    bidType = precacheType,
                )
            )
            impressionTracker.startAttempt(precacheType)

            // When the manager is not ready, the load fails at once through finishLoad, so the
            // attempt is still closed and the callback gets onNoFill.
            if (dalvaVelManager.isReady) {
                val auction = dalvaVelManager.createBannerAd(
                    impressionId = impressionIdHolder.id,
                    placement = bidPayload,
                    floorPrice = adjustedPrice,
                )
                pendingLoad = auction
                disposables.add(
                    // an auction error is delivered as a failed result
                    auction.runAuction()
                        .onErrorReturn { error: Throwable -> AuctionResult2.Fail(error.message.orEmpty()) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { result ->
                            EasyBannerModule.d("$logTag $result")
                            when (result) {
                                is AuctionResult2.Success -> {
                                    // Measured before finishLoad, so complete() logs the height
                                    // together with the loaded banner.
                                    sizeState.bannerType = result.ad.measureHeight(bannerSizeController)
                                    finishLoad(ad = result.ad)
                                }
                                is AuctionResult2.Fail -> {
                                    finishLoad(error = result.error)
                                }
                            }
                        }
                )
            } else {
                EasyBannerModule.logi { logTag }
                finishLoad(error = "Provider not initialized.")
            }
        }
        // True means a load was started, even if it already failed synchronously.
        return true
    }

    override fun show(): Boolean {
        if (!isLoaded) {
            EasyBannerModule.d(logTag)
            return false
        }
        EasyBannerModule.d(logTag)
        hide(false)
        // The impression id is renewed at the next load, not here.
        showRequested = true
        // False when no banner is held.
        return bannerRef?.show() ?: false
    }

    override fun setConfig(cfg: BannerConfig) {
        config = cfg
    }

    override fun setPlacement(placement: String) {
        bidPayload = placement
    }

    override fun hide(cancel: Boolean) {
        if (!loading) {
            return
        }
        // Cancel destroys an unadopted auction winner, closes the load with complete() while the
        // banner is still held, then clear() destroys the held banner.
        if (cancel) {
            EasyBannerModule.d(logTag)
            (pendingLoad?.result as? AuctionResult2.Success)?.ad?.destroy()
            pendingLoad = null
            complete()
            clear()
        } else {
            // Without cancel, a winning ad is adopted as the banner; the load completes only if a
            // banner is now held, otherwise loading stays set and the running subscription may
            // still finish it.
            if (pendingLoad?.hasWinner() == true || banner != null) {
                EasyBannerModule.d(logTag)
                (pendingLoad?.result as? AuctionResult2.Success)?.let {
                    bannerRef = it.ad
                }
            }
            pendingLoad = null
            if (banner != null) {
                EasyBannerModule.d(logTag)
                complete()
            }
        }
    }

    /**
     * A null price disables the floor on the next load.
     */
    override fun onPriceChanged(price: Double?) {
        this.price = price
    }

    private fun finishLoad(
        ad: BannerAd? = null,
        error: String? = null,
    ) {
        pendingLoad = null
        // Disposes the auction subscription, which is the one that delivered this result.
        disposables.clear()
        // Revenue goes through RevenueConverter scaling; network and revenue are both null on
        // failure.
        impressionTracker.completeAttempt(
            providerName = precacheType,
            network = ad?.network?.network,
            revenue = ad?.network?.let { RevenueConverter.toScaledRevenue(it) },
            error = error,
        )
        // On failure any banner already held is kept.
        if (ad != null) {
            bannerRef = ad
        }
        complete()
    }

    /**
     * Removes the old banner and set an actual one.
     * A new banner is ignored while the current one is loaded.
     */
    private var bannerRef: BannerAd?
        get() = banner
        set(value) {
            // While the held banner reports loaded, a new non-null banner is dropped without being
            // destroyed; null still clears.
            if (value != null && banner?.isLoaded == true) {
                EasyBannerModule.d(logTag)
                return
            }
            // The old banner is destroyed before replacement, so the controller holds one at a
            // time.
            banner?.destroy()
            banner = value
            if (value == null) return

            // This state subscription is not added to disposables, so clearing them does not stop
            // it.
            value.getState().subscribe(
                {
                    when (it) {
                        // State 1 bumps the count setting, logs the impression and publishes its
                        // revenue; state 2 bumps the mode setting; other values are ignored.
                        1 -> {
                            settings.setCount(settings.getCount() + 1)
                            logger.reportImpression(value.network)
                            revenueSubject.onNext(value.network.revenue)
                        }
                        2 -> {
                            settings.setMode(settings.getMode() + 1)
                        }
                    }
                },
            )
        }

    /**
     * Completes current banner state and event logging, reports the result
     * to [callback].
     */
    private fun complete() {
        // This guard makes complete() act once per load, even when hide() and finishLoad() both
        // reach it.
        if (!loading) {
            return
        }
        EasyBannerModule.d(logTag)
        // Unlike the start event in load(), this one carries no bidType.
        eventSubject.onNext(
            AdControllerLoadStateInfo(
                adType = AdUnitType.BANNER,
                adImpressionId = impressionIdHolder.id.id,
            )
        )

        // The flushed tracker record, if there is one, is sent before loading is cleared.
        impressionTracker.flush()?.let { logger.send(it) }

        loading = false
        disposables.clear()

        // Success is judged by whether a banner is held, so a banner kept from before also counts
        // as loaded.
        if (bannerRef != null) {
            logger.logLoaded(bannerRef!!.network, sizeState)
            callback.reportRevenue(bannerRef!!.network.revenue)
        } else {
            logger.logFailed(impressionIdHolder.id)
            callback.onNoFill()
        }
    }

    /**
     * Computed on each use, so it shows the current impression id.
     */
    private val logTag: String
        get() = "[PrecacheDalvaVel][$placementIndex][${impressionIdHolder.id.id}]"
}
