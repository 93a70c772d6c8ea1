package ads.controller

import android.app.Activity
import ads.config2.MediatorConfig
import ads.impression.ImpressionId
import ads.rewarded.RewardedDependencies
import analytics.events2.AnalyticsEventReporter
import app.ads.rewarded2.AmazonRewardedAdapter
import app.ads.rewarded2.RewardedLoader
import app.util.ReplayObservable
import valvabex.MediationEventSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

class AdController2(
    initialConfig: MediatorConfig,
    private val dependencies: AdsDependencies,
    val configHolder: MediationEventSource,
) {

    val readySignal = PublishSubject.create<Unit>()
    val stateSubject = ReplayObservable<Unit>()

    /**
     * Runs during construction, so stateSubject and readySignal must stay declared above this
     * line. createNetwork calls stateSubject.resubscribe right away, and that field would not yet
     * be set if it were declared later.
     */
    private var adNetworkDelegate: RewardedLoader = createNetwork(initialConfig)

    private var config: MediatorConfig = initialConfig

    /**
     * Reads the current delegate on every access.
     */
    val isAvailable: Boolean
        get() = adNetworkDelegate.isReady


    val canShow: Boolean
        get() = adNetworkDelegate.canShow

    /**
     * The names the rewarded controller reads this mediator by: its ready and reset signals,
     * whether the MAX SDK is initialized (isReady) and whether it may load now (isInitialized),
     * and the mediator config with its timeout.
     */
    val readyEvents: PublishSubject<Unit>
        get() = readySignal

    val resetEvents: Observable<Unit>
        get() = stateSubject

    fun isReady(): Boolean = isAvailable

    fun isInitialized(): Boolean = canShow

    val mediatorSettings: MediatorConfig
        get() = config


    /**
     * Shows the ad through the current [adNetworkDelegate].
     */
    fun load(activity: Activity, impressionId: ImpressionId): Single<AdResult> =
        adNetworkDelegate.loadRewarded(activity, impressionId)


    /**
     * Builds a fresh loader that forwards ready() completion to readySignal. Each call also points
     * stateSubject at an empty source.
     */
    private fun createNetwork(config: MediatorConfig): RewardedLoader {
        // The ad network is read, but the loader does not depend on it
        val adNetwork = config.adNetwork
        return RewardedLoader(
            RewardedDependencies(
                dependencies.adLoader,
                AmazonRewardedAdapter(dependencies.adNetworkFactory),
                dependencies.adConfig
            )
        ).apply {
            ready().subscribeBy(onComplete = ReadyNotifier(this@AdController2))
            stateSubject.resubscribe(Observable.empty())
        }
    }

    /**
     * The names the config applier uses: the mediator config, the current loader and a new one for
     * a config.
     */
    var mediatorConfig: MediatorConfig
        get() = config
        set(value) {
            config = value
        }

    var mediator: RewardedLoader
        get() = adNetworkDelegate
        set(value) {
            adNetworkDelegate = value
        }

    fun createMediator(config: MediatorConfig): RewardedLoader = createNetwork(config)
}
