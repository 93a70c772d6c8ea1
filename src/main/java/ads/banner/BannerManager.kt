/*
 * Owns the single banner waterfall and weak references to the activity and container it is shown
 * in. onResume stores those references and calls showBanner, which registers the waterfall only
 * when the config is enabled and both references are still alive. stop and onDestroy unregister
 * it. BannerConfigUpdater replaces config and may swap the waterfall through createWaterfall. When
 * a waterfall's scope completes, it pushes into readySubject, which updates exposes as an RxJava 3
 * Observable.
 */
package ads.banner

import android.app.Activity
import ads.banner2.BannerTypeEventEnricher
import ads.config2.BannerMediatorConfig
import app.util.ReplayObservable
import ads.impression.ImpressionId
import valvabex.MediationEventSource
import app.banner.AmazonBannerWrapper
import banner.BannerLoader
import app.bannerdi.BannerLoaderDi
import app.banner.BannerContainer
import io.reactivex.Observable as n_2
import io.reactivex.Single as t_2
import io.reactivex.subjects.BehaviorSubject as a_2
import io.reactivex.rxkotlin.subscribeBy
import java.lang.ref.WeakReference

internal class BannerManager(
    initialConfig: BannerMediatorConfig,
    val dependencies: BannerDependencies,
    val settingsHolder: MediationEventSource
) {

    private val readySubject = a_2.create<Unit>()
    private val emitter = ReplayObservable<Unit>()

    private var activityRef: WeakReference<Activity> = WeakReference(null)
    private var controllerRef: WeakReference<BannerContainer> = WeakReference(null)

    /**
     * There is only one waterfall.
     * When the ad network changes, the waterfall is stopped and re-created.
     */
    var waterfall: BannerLoader = createWaterfall(initialConfig)

    /**
     * This is declared after waterfall, so during construction createWaterfall must use its
     * parameter rather than this property.
     */
    var config: BannerMediatorConfig = initialConfig

    fun createWaterfall(config: BannerMediatorConfig): BannerLoader {
        config.adNetwork
        return BannerLoader(
            BannerLoaderDi(
                dependencies.eventSource,
                AmazonBannerWrapper(dependencies.timer),
                dependencies.networkFactory
            )
        ).apply {
            // Every waterfall created, replacements included, adds its own subscription.
            // readySubject can therefore tick once for each waterfall whose scope completes.
            scope.subscribeBy(onComplete = { readySubject.onNext(Unit) })
            emitter.resubscribe(n_2.empty())
        }
    }

    fun isReady(): Boolean = waterfall.isSdkInitialized
    fun isLoaded(): Boolean = waterfall.isEnabled2

    fun requestBanner(
        impressionId: ImpressionId,
        params: BannerParams,
        bannerInfoProvider: BannerTypeEventEnricher
    ): t_2<BannerResult> = waterfall.loadBanner(impressionId, params, bannerInfoProvider)

    fun onResume(activity: Activity, container: BannerContainer?) {
        // The old references are cleared before being replaced. A null container is stored as is,
        // and showBanner then returns early.
        activityRef.clear()
        controllerRef.clear()
        activityRef = WeakReference(activity)
        controllerRef = WeakReference(container)

        showBanner()
    }

    fun showBanner() {
        // A disabled config never registers. BannerConfigUpdater depends on this when it enables
        // or disables banners.
        if (!config.isEnabled) return

        // If the activity or container was never set or has been collected, nothing happens until
        // the next onResume.
        val activity = activityRef.get() ?: return
        val container = controllerRef.get() ?: return

        waterfall.register(activity, container)
    }

    fun onDestroy() {
        // Clearing the references first keeps any later showBanner call from registering again
        // until onResume supplies new ones.
        activityRef.clear()
        controllerRef.clear()
        stop()
    }

    /**
     * Only unregisters. The same waterfall object stays in place and can be registered again.
     */
    fun stop() = waterfall.unregister()


    /**
     * Ticks each time a waterfall's SDK becomes ready, on RxJava 3 for the banner controller.
     */
    val updates: io.reactivex.rxjava3.core.Observable<Unit>
        get() = io.reactivex.rxjava3.core.Observable.fromPublisher(
            readySubject.toFlowable(io.reactivex.BackpressureStrategy.LATEST)
        )

    /** The current waterfall, which tells whether it is attached to a container. */
    val status: BannerLoader get() = waterfall

    /**
     * The names the config applier uses: the mediator config and its holder, the current
     * waterfall, a new one for a config, and showing it again.
     */
    var mediatorConfig: BannerMediatorConfig
        get() = config
        set(value) {
            config = value
        }

    val configHolder: MediationEventSource get() = settingsHolder

    var mediator: BannerLoader
        get() = waterfall
        set(value) {
            waterfall = value
        }

    fun createMediator(config: BannerMediatorConfig): BannerLoader = createWaterfall(config)

    fun start() = showBanner()
}
