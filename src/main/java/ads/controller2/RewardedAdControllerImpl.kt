/*
 * Loads rewarded ads in two stages and shows them on request. A load starts in loadAd, which
 * checks settings, readiness, connectivity, a running load, an existing primary ad and an
 * impression cap. It then creates the secondary ad and runs the mediator stage; that stage's
 * failure path, reportFailedLoad, starts the DALVAVEL stage, and that stage's failure path,
 * reportFailedDalvaVel, ends the load in stopLoading. All of these share the loading flag,
 * loadingAd, primaryAd, secondaryAd and the disposables of the running stage, and stage results
 * are observed on the main thread. Subscriptions made in init restart or reset loading when
 * settings, availability, connectivity or the mediator config change.
 */
package ads.controller2

import valvabex.AdControllerLoadStateInfo
import valvabex.AdEventInfo
import ads.ActivityObservables
import app.ads3.AdUnitType
import app.ads3.BidStrategy
import ads.controller.AdResult
import app.analytics4.AdAttemptTracker
import attempt.AttemptPrices
import app.auction.AuctionResult2 as AuctionResult
import app.auction.AuctionResultProvider
import app.ads.source.AdSource
import app.ads.rewarded3.LanviTecRewarded
import app.di2.ServiceContainer
import ads.impression.AdImpression
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import log.RewardedLog
import option.None
import app.broadcast.Option
import app.broadcast.Some
import rxutils.RxTimeouts
import android.os.Looper
import java.util.concurrent.TimeUnit
import util.holder.getTimeMillis

class RewardedAdControllerImpl internal constructor(di: ServiceContainer) : RewardedAdController, AdSource {
  val settings = di.settings
  internal val placement = di.placements
  val retryPolicy = di.bannerLoader
  val config = di.adController
  val dalvaVelLoader = di.logger
  val loaderFactory = di.networkInfo
  val eventTracker = di.adStore
  val stateController = di.sessionTracker
  val networkMonitor = di.priceFloor
  val availability = di.rewardTracker
  val activityProvider = di.bidder
  val clock = di.clock
  val frequencyCap = di.consent
  val adCounter = di.appState
  var placementConfig = di.analytics

  /**
   * If value [true] -> ad request is active now -> do not request any other ad.
   */
  @Volatile
  var loading: Boolean = false
  /**
   * Auction in progress; resetLoading either destroys its Success ad or promotes it to primaryAd,
   * and both resetLoading and reportFailedDalvaVel clear it.
   */
  var loadingAd: AuctionResultProvider<MediatedAd>? = null

  /**
   * Loaded mediator ad; while it is non-null, loadAd does nothing, and replacing it through
   * setPrimaryAd destroys the previous one.
   */
  var primaryAd: MediatedAd? = null
  /**
   * Fallback ad created by loadDalvaVelAd at load start; it survives across loads until
   * setDalvaVelAd replaces or clears it.
   */
  var secondaryAd: MediatedAd? = null

  /**
   * Emits load-stage info: the MEDIATOR stage from startWaterfall, DALVAVEL from reportFailedLoad
   * and a stage-less entry from stopLoading.
   */
  val valvaBex: PublishSubject<AdEventInfo> = PublishSubject.create()
  val valvaBexStream: Observable<AdEventInfo> get() = valvaBex

  /**
   * Carries Some with the shown ad's impression from show, and None when the state controller
   * reaches state 5.
   */
  val adResults: PublishSubject<Option<AdImpression>> = PublishSubject.create()
  val adResultsStream: Observable<Option<AdImpression>> get() = adResults

  val revenueSubject: PublishSubject<Double> = PublishSubject.create()
  val revenueStream: Observable<Double> get() = revenueSubject

  /**
   * The names the ads wiring reads: the session revenues, and the MAX mediator the config
   * applier reconfigures.
   */
  val revenueEvents: Observable<Double> get() = revenueStream

  val adNetworkManager get() = config

  /**
   * Started with the placement id in loadAd; each stage records onFinished or onSkipped, and
   * stopLoading builds the finished attempt.
   */
  internal val tracker: AdAttemptTracker = AdAttemptTracker(AdUnitType.REWARDED, clock, RewardedLog.instance)

  /**
   * Holds only the running stage's subscription; clearing it at each stage end drops late results
   * from the stage just left.
   */
  val disposables: CompositeDisposable = CompositeDisposable()
  /**
   * Pending delayed loadAd; loadAd, availability state 100 and reset events dispose it.
   */
  var retryTimer: Disposable? = null

  /**
   * The subscriptions made here are not stored, so they stay active for as long as their sources
   * emit.
   */
  init {
    //Start or stop loading if the enabled setting changed
    settings.observeEnabled().observeOn(AndroidSchedulers.mainThread()).subscribe { enabled ->
      if (enabled) {
        loadAd()
      } else {
        // Ends any running load and destroys its auction winner; stored ads that are ready are
        // kept and can still be shown.
        resetLoading(destroyEverything = true)

        primaryAd?.takeIf { !it.isReady() }?.let {
          setPrimaryAd(null)
        }

        secondaryAd?.takeIf { !it.isReady() }?.let {
          setDalvaVelAd(null)
        }
      }
    }

    // Availability state 101 starts a load and 100 cancels a pending retry; any other value is
    // ignored.
    availability.observeState(true)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        when (it) {
          101 -> loadAd()
          100 -> {
            retryTimer?.dispose()
            retryTimer = null
          }
        }
      }

    // skip(1) drops the first value and the filter keeps only true, so only a later change to
    // connected starts a load.
    networkMonitor.observeConnectivity()
      .skip(1)
      .filter { it }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        loadAd()
      }

    config.readyEvents.observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        loadAd()
      }

    config.resetEvents.observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        // resetLoading reaches stopLoading, which schedules a retry when there is no primary ad;
        // the two lines after it cancel that timer before loading again at once.
        resetLoading(destroyEverything = true)
        retryTimer?.dispose()
        retryTimer = null
        loadAd()
      }

    // AdStateController maps events 4 and 7 to state 5 while containerVisibility is 0 or 8, so a
    // primary ad reporting 4 or 7 yields a None result here.
    stateController.state.filter { it == 5 }.subscribe {
      adResults.onNext(None)
    }
  }

  /**
   * Tracks whether primaryAd is set; only setPrimaryAd updates it.
   */
  val availableSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

  /**
   * Each failed check below returns quietly with no retry, except the impression cap, which
   * schedules one.
   */
  fun loadAd() {
    retryTimer?.dispose()
    retryTimer = null
    if (!settings.isEnabled()) {
      return
    }
    if (!settings.isActive()) {
      return
    }
    if (!availability.isReady()) {
      return
    }
    if (!config.isReady()) {
      return
    }
    if (!networkMonitor.isNetworkAvailable()) {
      return
    }
    if (loading) {
      return
    }
    if (primaryAd != null) {
      return
    }
    // Example: a limit of 3 with frequencyCap.count() at 3 skips the load and retries after the
    // retry policy's delay.
    placementConfig.impressionLimit()?.let {
      if (frequencyCap.count() >= it.toInt()) {
        scheduleRetry()
        return
      }
    }

    // Set before the main-thread dispatch, so a second call arriving in between returns at the
    // loading check.
    loading = true
    placement.createNewId()
    eventTracker.onLoadStarted(placement.id)
    tracker.start(placement.id)

    // Runs directly on the main thread, otherwise posts the work to it
    if (Looper.myLooper() == Looper.getMainLooper()) {
      // The secondary ad is created before the mediator stage so the fallback stage has an ad to
      // use.
      loadDalvaVelAd()

      startWaterfall()
    } else {
      // From another thread the work is posted without waiting, so loadAd returns before either
      // step runs.
      Completable.fromAction {
        loadDalvaVelAd()
        startWaterfall()
      }.subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }
  }

  /**
   * Does nothing unless a load is running; on success it resets the retry backoff, otherwise it
   * records the failure and schedules a retry.
   */
  fun stopLoading() {
    if (!loading) {
      return
    }
    valvaBex.onNext(AdControllerLoadStateInfo(AdUnitType.REWARDED, placement.id.id))
    tracker.buildAttempt()?.let(eventTracker::onAttempt)

    disposables.clear()

    loading = false

    val ad = primaryAd
    if (ad != null) {
      eventTracker.onLoaded(ad.getAd())
      retryPolicy.reset()
    } else {
      eventTracker.onLoadFailed(placement.id)

      scheduleRetry()
    }
  }

  fun scheduleRetry() {
    val delay = retryPolicy.nextDelay()
    // Fires once on the main thread after the policy's delay in milliseconds; the loadAd it calls
    // clears retryTimer first.
    retryTimer = Completable.timer(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe {
      loadAd()
    }
  }

  fun loadDalvaVelAd() {
    // The secondary ad is created only when none exists, so one created for an earlier load is
    // reused.
    if (secondaryAd == null) {
      setDalvaVelAd(loaderFactory.create(placement.id))
    }
  }

  /**
   * Loads rewarded ad at the mediator.
   */
  fun startWaterfall() {
    // Does nothing if the load ended before this ran, for example after a reset between dispatch
    // and execution.
    if (loading) {
      val startTime = clock.getTimeMillis()

      valvaBex.onNext(AdControllerLoadStateInfo(AdUnitType.REWARDED, placement.id.id, BidStrategy.MEDIATOR))

      if (config.isInitialized()) {
        val activityHandler = ActivityHandler2(this)
        // Waits for the first activity from the provider and passes it to ActivityHandler2 to
        // produce the load result.
        val source = ActivityObservables.observeActivity(activityProvider)
          .firstOrError()
          .flatMap { activityHandler(it) }
        val eventHandler = EventHandler(this, startTime)
        // The timeout applies only when the mediator settings enable it; timeouts and other errors
        // become a FailResult with the error message, or an empty one, so EventHandler gets every
        // outcome on one path.
        val disposable = RxTimeouts.timeout(
          source,
          config.mediatorSettings.isTimeoutEnabled(),
          config.mediatorSettings.timeoutMillis,
          TimeUnit.MILLISECONDS,
          AndroidSchedulers.mainThread()
        )
          .onErrorReturn { AdResult.FailResult(it.message.orEmpty(), null) }
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe { eventHandler(it) }
        disposables.add(disposable)
      } else {
        // With the mediator not initialized, the stage is marked skipped and the fallback stage
        // starts at once.
        tracker.onSkipped(BidStrategy.MEDIATOR)
        reportFailedLoad(message = "Mediator not initialized.", time = startTime)
      }
    }
  }

  /**
   * Error state during mediator loading.
   */
  fun reportFailedLoad(ad: MediatedAd? = null, message: String? = null, time: Long) {
    // Cleared first so that the mediator subscription cannot deliver a result once the fallback
    // stage has begun.
    disposables.clear()

    tracker.onFinished(
      BidStrategy.MEDIATOR,
      ad?.getAd()?.network,
      ad?.getAd()?.let { AttemptPrices.getPrice(it) },
      message
    )

    eventTracker.onAttemptFailed(AdUnitType.REWARDED, time, placement.id, ad?.getAd(), message)

    // Revenue of the failed mediator ad, or null without one, is handed to DalvaVelHandler for the
    // fallback stage.
    val revenue = ad?.getAd()?.revenue

    if (loading) {
      valvaBex.onNext(AdControllerLoadStateInfo(AdUnitType.REWARDED, placement.id.id, BidStrategy.DALVAVEL))

      // If the loader is not ready, the stage is skipped and reportFailedDalvaVel ends the load.
      if (dalvaVelLoader.isReady()) {
        val dalvaVelHandler = DalvaVelHandler(this, revenue)
        val source = ActivityObservables.observeActivity(activityProvider)
          .firstOrError()
          .flatMap { dalvaVelHandler(it) }
        val resultHandler = ActivityHandler(this)
        val disposable = source
          .onErrorReturn(NoOpConsumer())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe { resultHandler(it) }
        disposables.add(disposable)
      } else {
        tracker.onSkipped(BidStrategy.DALVAVEL)
        reportFailedDalvaVel(message = "Provider disabled.")
      }
    }
  }

  fun setDalvaVelAd(ad: LanviTecRewarded?) {
    // Destroys the previous ad even when the same or a null ad is passed, so passing null only
    // releases it.
    secondaryAd?.destroy()
    secondaryAd = ad

    if (ad == null) {
      return
    }
    val stateHandler = DalvaVelStateHandler(this)
    // The state subscription is not stored; each new ad gets its own handler bound to this
    // controller.
    ad.stateObservable.observeOn(AndroidSchedulers.mainThread()).subscribe { stateHandler(it) }

    eventTracker.onDalvaVelAd(ad.impressionData)
  }

  /**
   * Error state during dalvavel loading.
   */
  fun reportFailedDalvaVel(ad: MediatedAd? = null, message: String? = null) {
    // The final stage's failure path: it drops the auction and stage subscriptions, records the
    // result, then ends the load.
    loadingAd = null

    disposables.clear()

    tracker.onFinished(
      BidStrategy.DALVAVEL,
      ad?.getAd()?.network,
      ad?.getAd()?.let { AttemptPrices.getPrice(it) },
      message
    )

    stopLoading()
  }

  /**
   * Ends the running load, if any.
   * @param destroyEverything - destroy the auction winner and stop loading; otherwise keep the winner as the loaded ad
   */
  fun resetLoading(destroyEverything: Boolean) {
    if (loading) {
      // Only the running load is affected; with no load running, neither branch runs.
      if (destroyEverything) {
        (loadingAd?.result as? AuctionResult.Success<MediatedAd>)?.ad?.destroy()
        loadingAd = null

        stopLoading()
      } else {
        // Example: loading with no winner and no primary ad clears loadingAd but leaves loading
        // true, so the load is not ended here.
        if (loadingAd?.hasWinner() == true || primaryAd != null) {
          (loadingAd?.result as? AuctionResult.Success<MediatedAd>)?.let {
            // A Success result replaces primaryAd, which destroys any earlier primary ad.
            setPrimaryAd(it.ad)
          }
        }

        loadingAd = null

        if (primaryAd != null) {
          stopLoading()
        }
      }
    }
  }

  @JvmName("updatePrimaryAd")
  fun setPrimaryAd(ad: MediatedAd?) {
    // The old ad is destroyed before being replaced, so no two primary ads stay alive at once.
    primaryAd?.destroy()
    primaryAd = ad

    //Notify about ad availability change
    availableSubject.onNext(ad != null)

    if (ad == null) {
      return
    }
    ad.observeState().observeOn(AndroidSchedulers.mainThread()).subscribe { state ->
      when (state) {
        3 -> {
          // State 3 counts an impression, reports it and its revenue, then forwards the state.
          adCounter.shownCount = adCounter.shownCount + 1
          eventTracker.onImpressionCount(adCounter.shownCount)
          eventTracker.onImpression(ad.getAd())

          revenueSubject.onNext(ad.getAd().revenue)

          stateController.setVisibility(state)
        }

        1, 4, 7 -> {
          // Cleared before loadAd, since loadAd returns early while primaryAd is set.
          setPrimaryAd(null)
          stateController.setVisibility(state)
          loadAd()
        }

        8 -> {
          // State 8 is forwarded only once no primary ad is set, as happens after this ad was
          // cleared by a 1, 4 or 7 state.
          if (primaryAd == null) {
            stateController.setVisibility(state)
          }
        }

        else -> stateController.setVisibility(state)
      }
    }
  }

  override val impressionData: AdImpression? get() {
    // Prefers the primary ad when both are ready; null when neither reports ready.
    return listOf(primaryAd, secondaryAd).firstOrNull { it?.isReady() == true }?.getAd()
  }

  override fun observeState(): Observable<AdEventInfo> {
    return valvaBexStream
  }

  override fun observeEvents(): Observable<Option<AdImpression>> {
    return adResultsStream
  }

  override fun isAvailable(placement: String): Boolean {
    // Checks only that an ad object exists, not that it reports ready.
    return (primaryAd != null || secondaryAd != null) && placementConfig.isPlacementEnabled(placement)
  }

  override fun enable() {
    // The enabled-settings subscription in init reacts to this override by starting or stopping
    // loading.
    settings.setOverride(true)
  }

  override fun disable() {
    settings.setOverride(false)
  }

  override fun show(placement: String): Boolean {
    if (!settings.isEnabled()) return false
    if (!settings.isActive()) return false

    // Offline shows are refused unless the placement config allows them.
    if (!placementConfig.allowsOfflineShow() && !networkMonitor.isNetworkAvailable()) return false

    eventTracker.onShowRequested(placement)

    val activity = activityProvider.currentActivity()
    var successResult = false
    // A disabled placement or a missing current activity returns false without trying any ad.
    if (placementConfig.isPlacementEnabled(placement) && activity != null) {
      if (secondaryAd?.isReady() != true && primaryAd?.isReady() != true) {
        successResult = if (Looper.myLooper() == Looper.getMainLooper()) {
          var shown = false
          // While a load runs and the placement waits for loading, nothing is shown and the call
          // returns false.
          if (!loading || !placementConfig.waitsForLoading()) {

            // Keeps any auction winner as primaryAd so that it can be shown right now.
            resetLoading(destroyEverything = false)

            val primary = primaryAd
            if (primary != null && primary.show(activity, placement)) {
              this.placement.onShown()
              // After the primary ad shows, the secondary ad is destroyed so that the next load
              // creates a fresh one.
              setDalvaVelAd(null)
              adResults.onNext(Some(primary.getAd()))
              shown = true
            } else {
              // Ensures a secondary ad exists before trying it as the fallback.
              loadDalvaVelAd()

              val secondary = secondaryAd
              if (secondary != null && secondary.show(activity, placement)) {
                adResults.onNext(Some(secondary.getAd()))
                shown = true
              }
            }
          }
          shown
        } else {
          // The same steps as the branch above, run on the main thread; an exception yields false.
          val single = Single.fromCallable<Boolean> {
            var success = false

            if (!loading || !placementConfig.waitsForLoading()) {

              resetLoading(destroyEverything = false)

              val primary = primaryAd
              if (primary != null && primary.show(activity, placement)) {
                this.placement.onShown()
                setDalvaVelAd(null)
                adResults.onNext(Some(primary.getAd()))
                success = true
              } else {
                loadDalvaVelAd()

                val secondary = secondaryAd
                if (secondary != null && secondary.show(activity, placement)) {
                  adResults.onNext(Some(secondary.getAd()))
                  success = true
                }
              }
            }

            success
          }.subscribeOn(AndroidSchedulers.mainThread()).onErrorReturnItem(false)

          // Blocks the calling thread until the main thread has run the callable.
          single.blockingGet()
        }
      }
    }

    return successResult
  }

  /**
   * A BehaviorSubject starting at 0, so new subscribers get the current state at once.
   */
  override val stateStream: Observable<Int>
    get() = stateController.state
}
