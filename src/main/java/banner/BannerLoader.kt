/*
 * Keeps a pool of MAX banner views inside a registered BannerContainer and loads ads into them on
 * request. register creates the pool and must run before loadBanner, which otherwise reports "Not
 * registered."; unregister destroys the pool. Each load claims a free view, rebuilds it if the
 * waterfall now gives another ad unit, and returns a Single that a per-load BannerLoadCallback
 * completes. Failures arrive as BannerResult.Error values through onSuccess.
 */
package banner

import adapter.max.MaxImpression
import adapter.max.WaterfallInfoMapper
import android.app.Activity
import android.widget.FrameLayout
import ads.easybanner.EasyBannerModule
import ads.banner.BannerParams
import ads.banner.BannerResult
import ads.banner2.BannerTypeEventEnricher
import ads.impression.ImpressionId
import app.adunit.TypedAdUnit
import app.ads3.AdUnitType
import app.banner.BannerContainer
import app.banner.BannerPosition
import app.dispatch.CallbackDelegateWithKind
import io.reactivex.Single as t_2
import banner2.BannerInteractionTracker
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxError
import io.reactivex.Completable as a_2
import io.reactivex.SingleEmitter as u_2
import app.util.android.getActivity
import app.util.android.isTablet
import max.providers.MaxDelegatingProvider
import java.util.concurrent.atomic.AtomicBoolean

/** Creates MAX banner views and loads banners into them. */
internal class BannerLoader(maxDelegate: MaxDelegatingProvider) {
  @JvmField val sdk = maxDelegate.maxWrapper
  private val clock = maxDelegate.clock
  private val bannerSettings = maxDelegate.appDependencies
  private var registered = false
  /**
   * Number of views created per pool fill, both in register and in loadBanner when the pool is
   * empty.
   */
  private val bannerCount = maxDelegate.schemaVersion
  private val bannerInfo = maxDelegate.bannerHeightSource
  private val bidContext = maxDelegate.bridge
  private val waterfall = maxDelegate.adUnitSource
  /**
   * Set only by register and cleared by unregister; loadBanner reads its position and context, and
   * every pooled view is added to or removed from it.
   */
  private var adContainer: BannerContainer? = null
  private val loadedBanners = mutableListOf<MaxBannerView>()

  val scope: a_2
    get() = sdk.initObservable

  val isSdkInitialized: Boolean
    get() = sdk.isInitialized

  val isEnabled2: Boolean
    get() {
      var enabled = false
      if (isSdkInitialized) {
        enabled = sdk.config.bannerMediatorConfig.isEnabled
      }
      return enabled
    }

  /** Request a banner load respecting the MAX SDK state. */
  @Suppress("ReturnCount")
  fun loadBanner(
      id: ImpressionId,
      params: BannerParams,
      bannerInfoProvider: BannerTypeEventEnricher,
  ): t_2<BannerResult> {
    // Taken before the checks so the impression built in BannerLoadCallback measures the whole
    // request, from this call to the loaded callback.
    val startTimeMillis = clock.timeMillis
    val auto = sdk.config.bannerMediatorConfig
    // Checks run in this order, and the first failure returns an already-completed Single with an
    // Error message, without touching the pool.
    if (!isSdkInitialized) {
      return t_2.just(BannerResult.Error("Not initialized.", null))
    }
    if (!auto.isEnabled) {
      return t_2.just(BannerResult.Error("Disabled.", null))
    }
    if (!isEnabled2) {
      return t_2.just(BannerResult.Error("Limited.", null))
    }
    if (!registered) {
      return t_2.just(BannerResult.Error("Not registered.", null))
    }
    val position =
        adContainer?.position ?: return t_2.just(BannerResult.Error("Not registered.", null))

    val container = adContainer
    // Ad unit and activity are looked up only when the previous value is present; any null leaves
    // loader null and yields "No Loader.".
    val adUnit = if (container != null) waterfall.adUnit() else null
    val activity = if (adUnit != null) container?.context?.getActivity() else null
    val loader =
        if (container != null && adUnit != null && activity != null) {
          // Covers a register call that created no views, for instance when the waterfall had no
          // ad unit at that time.
          if (loadedBanners.isEmpty()) {
            (1..bannerCount).forEach { _ ->
              val bannerView = createBannerView(activity, adUnit)
              loadedBanners += bannerView
              adContainer?.addContent(bannerView)
            }
          }
          // getAndSet claims a view atomically, so two loads cannot take the same one; with two
          // views both claimed, the result is null and the caller gets "No Loader.".
          loadedBanners
              .firstOrNull { !it.claimed.getAndSet(true) }
              ?.let { banner ->
                if (banner.adUnit != adUnit) {
                  loadedBanners -= banner
                  adContainer?.removeContent(banner)
                  banner.setRequestListener(null)
                  banner.destroy()
                  val replacementBanner = createBannerView(activity, adUnit)
                  loadedBanners += replacementBanner
                  adContainer?.addContent(replacementBanner)
                  replacementBanner.claimed.set(true)
                  EasyBannerModule.instance.logw("Replaced banner for new ad unit [$adUnit]")
                  replacementBanner
                } else {
                  EasyBannerModule.instance.logw("Loading banner on this view.")
                  banner
                }
              }
        } else {
          null
        }
    return if (loader == null) {
      t_2.just(BannerResult.Error("No Loader.", null))
    } else {
      // The Single is cold: the listener is set and loadAd runs only on subscription, and each
      // subscription starts another load on the same view.
      t_2.create<BannerResult> { emitter: u_2<BannerResult> ->
        val loadInFlight = AtomicBoolean(true)
        loader.setListener(
            BannerLoadCallback(
                impressionId = id,
                startTimeMillis = startTimeMillis,
                loader = this@BannerLoader,
                params = params,
                position = position,
                bannerInfoProvider = bannerInfoProvider,
                bannerView = loader,
                loadInFlight = loadInFlight,
                emitter = emitter,
            )
        )
        loader.loadAd()
      }
    }
  }

  /** Return the MaxAdView configured for the view. */
  fun createBannerView(activity: Activity, adUnit: TypedAdUnit): MaxBannerView {
    // Tablets get the leaderboard format; other devices get the banner format and the force_banner
    // flag.
    return MaxBannerView(
            adUnit = adUnit,
            adFormat =
                if (activity.isTablet) {
                  MaxAdFormat.LEADER
                } else {
                  MaxAdFormat.BANNER
                },
            activity = activity,
        )
        .apply {
          layoutParams =
              FrameLayout.LayoutParams(
                  FrameLayout.LayoutParams.MATCH_PARENT,
                  FrameLayout.LayoutParams.MATCH_PARENT,
              )
          // Fixed flags come first; the config's extraParams are set after them, so an entry with
          // the same key is written last.
          setExtraParameter("allow_pause_auto_refresh_immediately", true.toString())
          setExtraParameter("disable_auto_retries", true.toString())
          setExtraParameter("disable_precache", true.toString())
          if (!activity.isTablet) {
            setExtraParameter("force_banner", true.toString())
          }
          sdk.config.bannerMediatorConfig.extraParams.forEach { (key, value) ->
            setExtraParameter(key, value)
          }
          if (bannerInfo.isAdaptive(app.ads3.BidStrategy.MEDIATOR)) {
            setExtraParameter("adaptive_banner", true.toString())
          }
          setRequestListener(CallbackDelegateWithKind(this@BannerLoader, 2))
          // Auto refresh is stopped, so new ads arrive only through loadAd calls from loadBanner.
          stopAutoRefresh()
        }
  }

  /** Register a [MaxBannerView] with a [BannerContainer]. */
  fun register(activity: Activity, container: BannerContainer) {
    if (registered) {
      EasyBannerModule.instance.logw("Already registered.")
      return
    } else {
      adContainer = container
      // When the waterfall has no ad unit, no views are created, yet the loader still counts as
      // registered and loadBanner fills the pool later.
      waterfall.adUnit()?.let { adUnit ->
        (1..bannerCount).forEach { _ ->
          val bannerView = createBannerView(activity, adUnit)
          loadedBanners += bannerView
          adContainer?.addContent(bannerView)
        }
      }
      registered = true
    }
  }

  /** Unregister a [MaxAdView] from a [BannerContainer] and destroy the [MaxBannerView]. */
  fun unregister() {
    // After this, loadBanner answers "Not registered." until register runs again; a repeat call
    // finds an empty list and does nothing more.
    registered = false
    loadedBanners.forEach {
      adContainer?.removeContent(it)
      it.setRequestListener(null)
      it.destroy()
    }
    adContainer = null
    loadedBanners.clear()
  }

  /**
   * One instance per load, installed as the view's listener, that turns the MAX outcome into one
   * BannerResult on the emitter.
   */
  private class BannerLoadCallback(
      private val impressionId: ImpressionId,
      private val startTimeMillis: Long,
      private val loader: BannerLoader,
      private val params: BannerParams,
      private val position: BannerPosition,
      private val bannerInfoProvider: BannerTypeEventEnricher,
      private val bannerView: MaxBannerView,
      private val loadInFlight: AtomicBoolean,
      private val emitter: u_2<BannerResult>,
  ) : BannerAdListener() {

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
      // Releasing the claim on failure returns the view to the pool; after success it stays
      // claimed until BannerAd.destroy resets it.
      loadInFlight.set(false)
      bannerView.claimed.set(false)
      emitter.onSuccess(
          BannerResult.Error(
              error = error.message,
              waterfallInfo =
                  WaterfallInfoMapper.buildWaterfallInfo(
                      waterfall = error.waterfall,
                      impressionId = impressionId,
                      adType = AdUnitType.BANNER,
                  ),
          )
      )
    }

    /**
     * Building BannerAd installs a BannerClickListener on the view, replacing this callback for
     * later events on that view.
     */
    override fun onAdLoaded(ad: MaxAd) {
      // Step 1: Build the impression details.
      val maxImpression =
          MaxImpression.create(
              ad,
              AdUnitType.BANNER,
              impressionId,
              startTimeMillis,
              loader.clock.timeMillis,
              loader.sdk.countryCode,
          )

      // Step 2: Generate a banner interaction tracker.
      val eventTracker =
          BannerInteractionTracker(
              adData = maxImpression,
              position = position,
              placement = params.placement,
              bannerInfo = bannerInfoProvider,
              di = loader.bannerSettings,
          )

      // Step 3: Build the banner entity.
      val banner =
          BannerAd(
              maxBannerView = bannerView,
              impression = maxImpression,
              interactionTracker = eventTracker,
          )
      // Step 4: Emit the appropriate result.
      loadInFlight.set(false)
      emitter.onSuccess(
          BannerResult.Success(
              adResult = banner,
              waterfallInfo =
                  WaterfallInfoMapper.buildWaterfallInfo(
                      waterfall = ad.waterfall,
                      impressionId = impressionId,
                      adType = AdUnitType.BANNER,
                  ),
          )
      )
    }
  }

  /** True while registered with a container. */
  val isAttached: Boolean get() = registered
}
