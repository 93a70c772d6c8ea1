/*
 * Base for ad network wrappers that put off SDK init until an activity is resumed. Assigning a
 * different config calls applyConfig. If the config is enabled and nothing has started yet, the
 * state moves to IN_PROGRESS and the wrapper waits for the first resumed activity. It then calls
 * the subclass's initNetwork with success and error actions. Those actions settle initObservable
 * and report timing to AdNetworkInitRegistry's analytics. The success action also marks the
 * network initialized there. Init starts at most once per wrapper.
 */
package ads.wrapper

import android.content.Context
import androidx.annotation.CallSuper
import app.ads.resumedActivityObservable
import activity.lifecycle.ActivityProvider
import app.env.AppDependencies
import com.lorrafen.ads.AdNetwork
import ads.config3.AdNetworkConfig
import consent5.ConsentDataSource
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import util.holder.Clock
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

abstract class BaseAdNetworkWrapper<Config : AdNetworkConfig>(
    private val adNetwork: AdNetwork,
    initialConfig: Config,
    deps: AppDependencies
) : AdNetworkWrapper<Config> {

    val context: Context = deps.context

    protected val settings: ConsentDataSource = deps.consent

    private val dataSource: ActivityProvider = deps.activityTracker

    private val timeProvider: Clock = deps.calendar

    /**
     * Completion is signalled only through the passed actions. An exception thrown here goes from
     * doOnComplete into the subscribeBy error handler, which sets FAIL and errors initObservable
     * without sending an analytics event.
     */
    @Throws(Exception::class)
    abstract fun initNetwork(
        onError: InitErrorAction,
        onComplete: InitSuccessAction
    )

    /**
     * Upper-cased network value in brackets; for example, a value of abc gives [ABC].
     */
    protected val adNetworkTag: String = "[${adNetwork.value.uppercase()}]"

    /**
     * Nothing resets IN_PROGRESS, INITIALIZED or FAIL to NOT_INITIALIZED, so applyConfig never
     * starts a second attempt, even after a failure.
     */
    private var initState: Int = InitState.NOT_INITIALIZED

    /**
     * CompletableSubject keeps its terminal event, so subscribers that arrive after init still
     * receive completion or the error.
     */
    private val initSubject = CompletableSubject.create()
    override val initObservable: CompletableSubject
        get() = initSubject

    override val isInitialized: Boolean
        get() = initState == InitState.INITIALIZED


    // This function will return immediately and the network init
    // will happen at the beginning of the next surfaced activity
    @CallSuper
    open fun applyConfig(config: Config) {
        // A disabled config neither starts init nor undoes an init already in progress or done.
        if (!config.isEnabled) {
            return
        }
        if (initState == InitState.NOT_INITIALIZED) {
            initState = InitState.IN_PROGRESS
            // firstElement and ignoreElement turn the first resumed activity into a completion, so
            // initNetwork runs once, on the thread that emits that activity.
            dataSource.resumedActivityObservable()
                .subscribeOn(Schedulers.io())
                .firstElement()
                .ignoreElement()
                .doOnComplete {
                    // startTime is taken after the activity arrives, so the reported delta covers
                    // initNetwork only, not the wait for an activity.
                    val startTime = timeProvider.timeMillis
                    initNetwork(InitErrorAction(startTime), InitSuccessAction(startTime))
                }
                .subscribeBy(onError = { error ->
                    initState = InitState.FAIL
                    initSubject.onError(error)
                })
        }
    }


    inner class InitSuccessAction(private val startTime: Long) : () -> Unit {
        override fun invoke() {
            // initSubject completes before reporting, so its subscribers run before the analytics
            // event is sent.
            initState = InitState.INITIALIZED
            initSubject.onComplete()
            val finishTime = timeProvider.timeMillis
            AdNetworkInitRegistry.reporterLazy.reportInitEvent(
                adNetwork = adNetwork,
                start = startTime,
                delta = finishTime - startTime,
                success = true,
                initType = AdNetworkInitRegistry.EventType.INTERNAL
            )
            // This also fires AdNetworkInitRegistry.initNotifier, but only the first time this
            // network is marked by any caller.
            AdNetworkInitRegistry.markInitialized(adNetwork, "AdNetworkWrapper")
        }
    }

    inner class InitErrorAction(private val startTime: Long) :
        (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            initState = InitState.FAIL
            // Error subscribers run before the failure is reported. A throwable with no message is
            // reported with an empty issue.
            initSubject.onError(error)
            val finishTime = timeProvider.timeMillis
            AdNetworkInitRegistry.reportInitFailure(
                adNetwork = adNetwork,
                start = startTime,
                finish = finishTime,
                issue = error.message.orEmpty(),
                initType = AdNetworkInitRegistry.EventType.INTERNAL
            )
        }
    }

    /**
     * afterChange runs only on assignment, never for initialConfig, so the constructor alone does
     * not start init. Reassigning an equal config is skipped by the != check.
     */
    private val configDelegate =
        object : ObservableProperty<Config>(initialConfig) {
            override fun afterChange(
                property: KProperty<*>,
                oldValue: Config,
                newValue: Config
            ) {
                if (oldValue != newValue) {
                    applyConfig(newValue)
                }
            }
        }

    override var config: Config by configDelegate

    /**
     * Only equality with these constants is ever checked; their numeric order carries no meaning
     * here.
     */
    private object InitState {
        const val NOT_INITIALIZED = 0
        const val IN_PROGRESS = 1
        const val INITIALIZED = 3
        const val FAIL = 4
    }

}
