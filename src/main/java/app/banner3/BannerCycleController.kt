package app.banner3

import ads.banner.BannerManager
import ads.banner.BannerParams
import ads.banner.BannerResult
import ads.banner2.BannerHeightCalculator
import ads.banner2.BannerTypeEventEnricher
import ads.easybanner.EasyBannerModule
import ads.impression.AdImpression
import app.ads3.AdUnitType
import app.ads3.BidStrategy
import app.analytics4.AdAttemptTracker
import app.analytics4.RevenueConverter
import app.auction.AuctionResult2
import app.banner.BannerAd
import app.session2.SessionStore
import app.settings2.SettingsStore
import banner2.BannerEventTracker
import banner3.BannerConfig
import dalvavel.BannerDalvaVelManager
import events.EventStream
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import util.holder.Clock
import valvabex.AdControllerLoadStateInfo
import valvabex.AdEventInfo

/**
 * The primary banner cycle: it loads a banner from the MAX mediator, then runs the post-bid
 * auction with the mediator's revenue as its floor, and holds the better of the two until shown.
 * Built by BannerRequestFactory, modelled on PrecacheBannerController.
 */
internal class BannerCycleController(
    bannerRequestBuilder: BannerConfig,
    serviceLocator: Clock,
    private val state: Int,
    private val impressionTracker: BannerManager,
    private val bidderSettings: BannerDalvaVelManager,
    private val frequencyCap: BannerEventTracker,
    private val eventSubject: EventStream,
    private val callback: BannerListener,
    private val impressionIdHolder: SessionStore,
    private val scheduler: SettingsStore,
    private val retryPolicy: BannerHeightCalculator,
) : BannerCycle {

    override var banner: BannerAd? = null
        private set

    private var config: BannerConfig = bannerRequestBuilder

    @Volatile
    private var loading = false

    /** Set once the mediator has answered for the current load. */
    @Volatile
    private var mediatorFinished = false

    private var showRequested = false

    private var placement = ""

    /** The mediator's banner while the post-bid auction runs. */
    private var mediatorAd: BannerAd? = null

    private val sizeState = BannerTypeEventEnricher()
    private val loadEvents = PublishSubject.create<AdEventInfo>()
    override val events = loadEvents
    private val disposables = CompositeDisposable()
    private var stateDisposable: Disposable? = null

    private val attemptTracker = AdAttemptTracker(AdUnitType.BANNER, serviceLocator, EasyBannerModule)

    override val ad: AdImpression?
        get() = banner?.takeIf { it.isLoaded() }?.getNetwork()

    override val isLoaded: Boolean
        get() = !loading && banner != null && banner?.isLoaded() != true

    override val isLoading: Boolean
        get() = loading

    override val isShown: Boolean
        get() = mediatorFinished

    override fun clear() {
        bannerRef = null
    }

    override fun load(): Boolean {
        // A held banner, shown or not, blocks a new load until clear() drops it.
        if (loading || banner != null) {
            EasyBannerModule.d { "$logTag load skipped" }
            return false
        }
        loading = true
        mediatorFinished = false
        sizeState.bannerType = null
        // A new impression id is taken only when show() ran since the last load.
        if (showRequested) {
            showRequested = false
            impressionIdHolder.renew()
        }
        val impressionId = impressionIdHolder.id
        EasyBannerModule.d { "$logTag load" }
        frequencyCap.logRequest(impressionId)
        attemptTracker.startSession(impressionId)
        loadEvents.onNext(AdControllerLoadStateInfo(AdUnitType.BANNER, impressionId.id, BidStrategy.MEDIATOR))
        attemptTracker.startAttempt(BidStrategy.MEDIATOR)
        disposables.add(
            impressionTracker.requestBanner(impressionId, BannerParams(placement), sizeState)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onMediatorResult(it) }, { onMediatorResult(BannerResult.Error(it.message.orEmpty(), null)) })
        )
        return true
    }

    private fun onMediatorResult(result: BannerResult) {
        EasyBannerModule.d { "$logTag mediator: $result" }
        mediatorFinished = true
        when (result) {
            is BannerResult.Success -> {
                val impression = result.adResult.getNetwork()
                attemptTracker.completeAttempt(
                    BidStrategy.MEDIATOR,
                    impression.network,
                    RevenueConverter.toScaledRevenue(impression),
                    null,
                )
                mediatorAd = result.adResult
                callback.onRevenue(impression.revenue)
                startDalvaVel(impression.revenue)
            }
            is BannerResult.Error -> {
                attemptTracker.completeAttempt(BidStrategy.MEDIATOR, null, null, result.error)
                startDalvaVel(null)
            }
        }
    }

    /**
     * Post-bid runs with the mediator's revenue as floor, so a winner beats the mediator's banner.
     */
    private fun startDalvaVel(floorPrice: Double?) {
        if (!config.dalvaVelConfig.isEnabled || !bidderSettings.isReady) {
            finishLoad(mediatorAd, BidStrategy.MEDIATOR)
            return
        }
        loadEvents.onNext(AdControllerLoadStateInfo(AdUnitType.BANNER, impressionIdHolder.id.id, BidStrategy.DALVAVEL))
        attemptTracker.startAttempt(BidStrategy.DALVAVEL)
        val auction = bidderSettings.createBannerAd(impressionIdHolder.id, placement, floorPrice)
        disposables.add(
            auction.runAuction()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    EasyBannerModule.d { "$logTag post-bid: $result" }
                    when (result) {
                        is AuctionResult2.Success -> {
                            val impression = result.ad.getNetwork()
                            attemptTracker.completeAttempt(
                                BidStrategy.DALVAVEL,
                                impression.network,
                                RevenueConverter.toScaledRevenue(impression),
                                null,
                            )
                            mediatorAd?.destroy()
                            sizeState.bannerType = result.ad.measureHeight(retryPolicy)
                            finishLoad(result.ad, BidStrategy.DALVAVEL)
                        }
                        is AuctionResult2.Fail -> {
                            attemptTracker.completeAttempt(BidStrategy.DALVAVEL, null, null, result.error)
                            finishLoad(mediatorAd, BidStrategy.MEDIATOR)
                        }
                    }
                }, { error ->
                    attemptTracker.completeAttempt(BidStrategy.DALVAVEL, null, null, error.message)
                    finishLoad(mediatorAd, BidStrategy.MEDIATOR)
                })
        )
    }

    /**
     * Ends the load: a banner is held and reported to [callback], or the load is reported failed.
     */
    private fun finishLoad(loaded: BannerAd?, provider: BidStrategy) {
        mediatorAd = null
        loadEvents.onNext(AdControllerLoadStateInfo(AdUnitType.BANNER, impressionIdHolder.id.id))
        attemptTracker.flush()?.let { frequencyCap.send(it) }
        loading = false
        disposables.clear()
        if (loaded != null) {
            bannerRef = loaded
            frequencyCap.logLoaded(loaded.getNetwork(), sizeState)
            callback.onAdLoaded(provider, loaded.getNetwork())
            callback.onFinished()
            callback.onLoaded()
        } else {
            frequencyCap.logFailed(impressionIdHolder.id)
            callback.onLoadFailed()
        }
    }

    override fun show(): Boolean {
        if (!isLoaded) {
            EasyBannerModule.d { "$logTag nothing to show" }
            return false
        }
        // Makes the next load() take a new impression id.
        showRequested = true
        return banner?.show() ?: false
    }

    override fun setConfig(cfg: BannerConfig) {
        config = cfg
    }

    override fun setPlacement(placement: String) {
        this.placement = placement
    }

    /**
     * Ends a running load. With [byRefresh] the banners loaded so far are dropped without a
     * report; otherwise the mediator's banner, if any, is kept as the result.
     */
    override fun hide(byRefresh: Boolean) {
        if (!loading) {
            return
        }
        disposables.clear()
        if (byRefresh) {
            mediatorAd?.destroy()
            mediatorAd = null
            attemptTracker.flush()
            loading = false
        } else {
            finishLoad(mediatorAd, BidStrategy.MEDIATOR)
        }
    }

    /** The mediator sets its own floor; the primary cycle takes no outside price. */
    override fun onPriceChanged(price: Double?) = Unit

    /**
     * The previous banner is destroyed when replaced; a shown banner counts its impression and
     * click and publishes its revenue.
     */
    private var bannerRef: BannerAd?
        get() = banner
        set(value) {
            stateDisposable?.dispose()
            stateDisposable = null
            banner?.destroy()
            banner = value
            if (value == null) return
            stateDisposable = (
                value.getState().subscribe {
                    when (it) {
                        1 -> {
                            scheduler.setCount(scheduler.getCount() + 1)
                            eventSubject.onNext(value.getNetwork().revenue)
                        }
                        2 -> scheduler.setMode(scheduler.getMode() + 1)
                    }
                }
            )
        }

    private val logTag: String
        get() = "[AdCycle][$state][${impressionIdHolder.id.id}]"
}
