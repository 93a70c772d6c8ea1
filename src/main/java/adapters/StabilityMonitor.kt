/*
 * Keeps ad stability tracking in step with a safety config, which is applied at construction and
 * again whenever the config controller emits a different one. ANR watching runs either
 * continuously or, in foreground mode, only between states 101 and 100 from the session source.
 * Each detected ANR is reported with impression data, and its time is stored. Crash reporting
 * sends one crash event when a stored enabled flag is true, then mirrors provider events and
 * states into the settings store.
 */
package adapters

import valvabex.AdEventInfo
import app.ads.safety.toSafetyInfoImpl
import app.ads.source.AdSource
import app.ads3.AdUnitType
import app.anr.AnrDetector
import app.anr.AnrReport
import app.broadcast.Some
import app.privatra.ConfigController
import app.settings.AppSettings
import app.settings2.SettingsStore
import com.lorrafen.ads.analytics.stability.config.SafetyConfigDeserializer
import lanvitec.availability.AvailabilityProvider
import deviceinfo.DeviceInfoSource
import safety.SafetyConfig
import safety.SafetyConfigMapper
import util.holder.Clock
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import safety.SafetyConfigDto

internal class StabilityMonitor(
    configController: ConfigController,
    val sessionSource: AvailabilityProvider,
    val providers: List<AdSource>,
    adRepository: SettingsStore,
    reporter: StabilityEventReporter,
    val clock: Clock,
    val sessionInfo: DeviceInfoSource,
) : SessionDurations {

    val adRepository: SettingsStore = adRepository
    val reporter: StabilityReporter = reporter

    var config: SafetyConfig = SafetyConfigMapper().map(null)

    val anrSource = AnrDetector()

    /**
     * started limits the crash-handler and enabled-state setup to once per instance. running is
     * cleared when crash tracking is turned off, so startReporting can subscribe again.
     */
    val started = AtomicBoolean(false)
    val running = AtomicBoolean(false)
    val disposables = CompositeDisposable()

    var reportDisposable: Disposable? = null
    var stateDisposable: Disposable? = null

    /**
     * The default config is applied first, so ANR watching follows the defaults until the first
     * differing emission.
     */
    init {
        applyConfig()
        if (config.trackCrash) {
            startReporting()
        }
        val mapper = SafetyConfigMapper()
        configController.parseConfig(SafetyConfigDto::class.java, SafetyConfigDeserializer())
            .subscribeOn(Schedulers.io())
            .map(mapper::map)
            .subscribe({ newConfig: SafetyConfig ->
            if (newConfig != config) {
                config = newConfig
                applyConfig()
                if (newConfig.trackCrash) {
                    startReporting()
                } else {
                    // Turning crash tracking off drops the provider subscriptions and resets the
                    // store. started stays true, so the one-time setup is not repeated.
                    synchronized(this@StabilityMonitor) {
                        running.set(false)
                        disposables.clear()
                        adRepository.reset()
                        AdUnitType.values().forEach {
                            adRepository.setSource(it)
                        }
                    }
                }
            }
        })
    }

    /**
     * The filter reads config on every emission, so states pass only while ANR tracking is on and
     * limited to the foreground.
     */
    fun observeForeground() {
        if (stateDisposable != null) return
        val availability = sessionSource.observeState(true)
        stateDisposable = availability.filter { _: Int -> config.trackAnr && !config.trackAnrInBackground }
            .subscribe({ state: Int? ->
                // 101 starts watching for ANRs, 100 stops it
                when (state) {
                    101 -> startAnrWatch()
                    100 -> {
                        reportDisposable?.dispose()
                        reportDisposable = null
                    }
                }
            })
    }

    /**
     * A call while reportDisposable is set does nothing; otherwise the detector is subscribed anew
     * on the io scheduler.
     */
    @Synchronized
    fun startAnrWatch() {
        if (reportDisposable != null) return
        reportDisposable = Observable.create(anrSource)
            .subscribeOn(Schedulers.io())
            .subscribe({ anrInfo: AnrReport ->
                val info = providers.firstNotNullOfOrNull(AdSource::impressionData)
                    ?.toSafetyInfoImpl()
                reporter.reportAnr(anrInfo, info, config.anrStackTraceEnabled)
                // getSecondsSinceLastReport measures from this same stored timestamp.
                adRepository.setDuration(clock.timeMillis)
            })
    }

    @Synchronized
    fun startReporting() {
        // Repeated calls are no-ops until running is cleared.
        if (!running.compareAndSet(false, true)) return

        // The filter lets only a true flag through, so a crash event is sent only when the stored
        // flag was set.
        val interruptedCheck = Single.fromCallable { adRepository.isEnabled }.subscribeOn(Schedulers.io())
        val interruptedOnly = interruptedCheck.filter { interrupted: Boolean -> interrupted }
        val crashReport = interruptedOnly.doOnSuccess { _: Boolean ->
            reporter.reportCrash(
                adRepository.config,
                adRepository.getConsentRepository(),
                adRepository.resolveState(AdUnitType.BANNER),
                adRepository.resolveState(AdUnitType.INTERSTITIAL),
                adRepository.resolveState(AdUnitType.REWARDED),
                adRepository.version,
            )
            adRepository.setTimestamp2(clock.timeMillis)
        }
        // doFinally clears the flag after a report, an empty result or an error alike, so the flag
        // that was read produces at most one crash event.
        crashReport.ignoreElement().doFinally { adRepository.setEnabled(false) }
            .subscribe()

        Observable.merge(providers.map { it.observeEvents() })
            .observeOn(Schedulers.io())
            .subscribe({
                // A present value stores the provider's safety info, and any other value resets
                // it.
                when (it) {
                    is Some ->
                        adRepository.setListener(it.value.toSafetyInfoImpl())
                    else ->
                        adRepository.reset()
                }
            })
            .also(disposables::add)

        Observable.merge(providers.map { it.observeState() })
            .observeOn(Schedulers.io())
            .subscribe({ event: AdEventInfo ->
                when (event.provider) {
                    // An event without a provider passes only its ad unit type to setSource.
                    null -> adRepository.setSource(event.type)
                    else -> adRepository.setState(event)
                }
            })
            .also(disposables::add)

        if (started.compareAndSet(false, true)) {
            // The crash handler records the memory and thread state of a crash for the next start.
            RunnableTask(this, 0).run()
            // Every state from the session source sets the enabled flag to whether it equals 101,
            // so 101 gives true and 100 gives false.
            Completable.fromAction {
                val enabledHandler = MonitorEnabledHandler(this@StabilityMonitor)
                sessionSource.observeState(true)
                    .subscribe({ state: Int -> enabledHandler(AnrStateFilter(state)) })
            }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    @Synchronized
    fun applyConfig() {
        // With background tracking, the watch runs permanently and the foreground observer is
        // dropped. Without it, observeForeground takes over and any running watch stays until
        // state 100 arrives. With ANR tracking off, both are disposed.
        when {
            config.trackAnr -> {
                when (config.trackAnrInBackground) {
                    true -> {
                        stateDisposable?.dispose()
                        stateDisposable = null
                        startAnrWatch()
                    }

                    else -> observeForeground()
                }
            }

            else -> {
                stateDisposable?.dispose()
                stateDisposable = null
                reportDisposable?.dispose()
                reportDisposable = null
            }
        }
    }

    /**
     * A timestamp2 of zero or less gives -1. Otherwise the gap is truncated to whole seconds, so
     * 1000 ms to 3999 ms gives 2.
     */
    override fun getSecondsSinceStart(): Long {
        val start = adRepository.timestamp2
        return when {
            start <= 0L -> -1L
            else -> TimeUnit.MILLISECONDS.toSeconds(clock.timeMillis - start)
        }
    }

    override fun getSecondsSinceLastReport(): Long {
        val last = adRepository.lastUpdated
        return when {
            last <= 0L -> -1L
            else -> TimeUnit.MILLISECONDS.toSeconds(clock.timeMillis - last)
        }
    }
}
