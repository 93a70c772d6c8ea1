package ads.controller3

import android.content.Context
import analytics.ets.EtsConfig
import analytics.ets.EtsConfigRepository
import app.logging2.LogcatLogger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import app.gzip.NetworkClient
import kotlinx.coroutines.rx3.asObservable

/**
 * Default implementation of [AdsController].
 *
 * Disables sending after a failed request and schedules a retry.
 * The retry delay doubles with each consecutive failure.
 */
internal class DefaultAdsController(
    private val appContext: Context,
    internal val appId: String,
    internal val connectionManager: NetworkClient,
    configSource: EtsConfigRepository,
    internal val logger: LogcatLogger
) : AdsController {

    private val configSource: EtsConfigRepository = configSource

    /**
     * Starts true, so events can be sent before any failure.
     */
    @JvmField internal val enabledSubject = BehaviorSubject.createDefault(true)

    /**
     * Instance of [EventSink] built according to latest applied config or null if
     * built using configuration with 'event tracking' [EtsConfig.isEnabled] = false.
     */
    internal var EventSink: EventSink? = null

    /**
     * Holds at most one retry timer. Setting a new one disposes the previous.
     */
    internal val disposables = SerialDisposable()
    /**
     * Backoff factor: it doubles each time a retry is scheduled and resets to 1 on success or on
     * an applied config.
     */
    internal val retryMultiplier = AtomicInteger(1)

    internal var currentConfig: EtsConfig

    init {
        // Get current config.
        currentConfig = configSource.config

        // The current config is read synchronously. Since EventSink starts null, the first
        // emission always passes the filter and is applied.
        configSource.observeConfig()
            // Accept & apply only config with different "enabled" status.
            .filter(EnabledChangeFilter(this))
            .doOnNext(ConfigApplier(this))
            .subscribe()
    }

    // ///////////////////////////////////////////////////////////////////////////
    // AdsStatus
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * Session id received from network manager.
     */
    override val sessionId: String
        get() = connectionManager.getConnectionType()

    /**
     * @return True if ads events can be sent. Note, it's not equals with [EtsConfig.isEnabled].
     * @see [EtsConfig.isEnabled]
     * @see [observeEnabled]
     */
    override fun isAdsEnabled(): Boolean = enabledSubject.value == true

    /**
     * Observe enable status. True means last tried action was successful.
     */
    override fun observeEnabled(): Observable<Boolean> = enabledSubject.distinctUntilChanged()

    /**
     * Observe Connection type from network manager.
     */
    override fun observeConnectionState(): Observable<*> = connectionManager.getConnectionState().asObservable()

    // ///////////////////////////////////////////////////////////////////////////
    // EventSink
    // ///////////////////////////////////////////////////////////////////////////

    override fun sendEvent(event: AdEvent): Int {
        // Result codes: 0 sent, 2 no network, 4 disabled or failed send, 6 no client. Any non-zero
        // code from the client counts as failure.
        return when {
            // No internet. Defer any processing.
            !connectionManager.isNetworkAvailable() -> 2

            // Events are disabled.
            !isAdsEnabled() -> 4

            else -> {
                // No controller available.
                val controller = EventSink ?: return 6
                val rCode = controller.sendEvent(event)

                when (rCode) {
                    0 -> {
                        // A success resets the backoff, so the next failure waits one threshold
                        // again.
                        retryMultiplier.set(1)
                        0
                    }

                    else -> {
                        // A failure from a client replaced during the send must not disable the
                        // new one or start its backoff.
                        if (controller === EventSink) {
                            enabledSubject.onNext(false)

                            // Schedule a retry only if none is pending.
                            val pending = disposables.get()
                            // A failure while a retry is already pending only disables sending; it
                            // does not stack another timer or double the factor.
                            if (pending == null || pending.isDisposed) {
                                var multiplier: Int
                                // Reads and doubles in one atomic step, so concurrent failures
                                // never reuse a multiplier. With a threshold of 30: delays are 30,
                                // 60, 120.
                                do {
                                    multiplier = retryMultiplier.get()
                                } while (!retryMultiplier.compareAndSet(multiplier, multiplier * 2))
                                val delay =
                                    configSource.config.batchTimeThresholdSeconds * multiplier
                                val intDelay = delay.toLong()
                                logger.d {
                                    "[updateConfig] Retry config lookup task will run with $intDelay seconds delay."
                                }
                                // When the timer fires, sending is re-enabled. The multiplier
                                // stays doubled until a send succeeds, so the next failure waits
                                // longer.
                                disposables.set(
                                    Completable.timer(intDelay, TimeUnit.SECONDS)
                                        .doOnComplete { enabledSubject.onNext(true) }
                                        .subscribe()
                                )
                            }
                        }

                        // A failed send reports 4, the same code as disabled sending.
                        4
                    }
                }
            }
        }
    }
}
