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

class StabilityMonitor(
    configController: ConfigController,
    val sessionSource: AvailabilityProvider,
    val providers: List<AdSource>,
    adRepository: AppSettings,
    reporter: StabilityEventReporter,
    val clock: Clock,
    val sessionInfo: DeviceInfoSource,
) : SessionDurations {

    val adRepository: SettingsStore = adRepository
    val reporter: StabilityReporter = reporter

    var config: SafetyConfig = SafetyConfigMapper().map(null)

    val anrSource = AnrDetector()

    val started = AtomicBoolean(false)
    val running = AtomicBoolean(false)
    val disposables = fv.a_2()

    var reportDisposable: mv.k_2? = null
    var stateDisposable: mv.k_2? = null

    init {
        applyConfig()
        if (config.trackCrash) {
            startReporting()
        }
        val mapper = SafetyConfigMapper()
        rv.b0_2(
            configController.observeConfig(SafetyConfig::class.java, SafetyConfigDeserializer())
                .C(dw.a_2.c),
            mapper::map,
        ).A({ newConfig: SafetyConfig ->
            if (newConfig != config) {
                config = newConfig
                applyConfig()
                if (newConfig.trackCrash) {
                    startReporting()
                } else {
                    // Same lock as startReporting, so stopping cannot interleave with a start.
                    synchronized(this@StabilityMonitor) {
                        running.set(false)
                        disposables.d()
                        // Stored ad state is wiped so a later crash report cannot use data from
                        // before tracking stopped.
                        adRepository.reset()
                        AdUnitType.values().forEach {
                            adRepository.resetSource(it)
                        }
                    }
                }
            }
        }, kv.a_2.e, kv.a_2.c)
    }

    fun observeForeground() {
        if (stateDisposable != null) return
        val availability = sessionSource.observeAvailability(true)
        stateDisposable = rv.n_2(availability) { _: Int -> config.trackAnr && !config.trackAnrInBackground }
            .A({ state: Int? ->
                // 101 starts watching for ANRs, 100 stops it
                when (state) {
                    101 -> startAnrWatch()
                    100 -> {
                        // Nulling lets the next 101 start a fresh watch.
                        reportDisposable?.let { jv.c_2.a(it) }
                        reportDisposable = null
                    }
                }
            }, kv.a_2.e, kv.a_2.c) as mv.k_2
    }

    fun startAnrWatch() {
        // At most one ANR subscription; callers null reportDisposable to allow another.
        if (reportDisposable != null) return
        reportDisposable = dv.n_2.i(anrSource)
            .C(dw.a_2.c)
            .A({ anrInfo: AnrReport ->
                val info = providers.firstNotNullOfOrNull(AdSource::getImpressionData)
                    ?.toSafetyInfoImpl()
                reporter.reportAnr(anrInfo, info, config.anrStackTraceEnabled)
                // getSecondsSinceStart measures from this same stored timestamp.
                adRepository.setTimestamp2(clock.getTimeMillis())
            }, kv.a_2.e, kv.a_2.c) as mv.k_2
    }

    @Synchronized
    fun startReporting() {
        // running blocks a second set of subscriptions; the config listener resets it when crash
        // tracking is turned off, allowing a later restart.
        if (!running.compareAndSet(false, true)) return

        // A crash report is sent only when the stored interrupted flag is true.
        val interruptedCheck = sv.n_2 { adRepository.isInterrupted() }.o(dw.a_2.c)
        val interruptedOnly = pv.f_2(interruptedCheck) { interrupted: Boolean -> interrupted }
        val crashReport = pv.l_2(interruptedOnly, { _: Boolean ->
            reporter.reportCrash(
                adRepository.getConfig(),
                adRepository.getConsentRepository(),
                adRepository.resolveState(AdUnitType.BANNER),
                adRepository.resolveState(AdUnitType.INTERSTITIAL),
                adRepository.resolveState(AdUnitType.REWARDED),
                adRepository.getVersion(),
            )
            adRepository.setDuration(clock.getTimeMillis())
        }, kv.a_2.d)
        // The interrupted flag is cleared afterwards so a later start does not report the same
        // session again.
        pv.d_2(pv.k_2(crashReport)) { adRepository.setInterrupted(false) }
            .c(kv.a_2.d, kv.a_2.e, kv.a_2.c)

        dv.n_2.r(providers.map { it.observeEvents() })
            .u(dw.a_2.c)
            .A({
                when (it) {
                    is Some ->
                        adRepository.setListener(it.value.toSafetyInfoImpl())
                    else ->
                        adRepository.reset()
                }
            }, kv.a_2.e, kv.a_2.c)
            .also(disposables::c)

        dv.n_2.r(providers.map { it.observeState() })
            .u(dw.a_2.c)
            .A({ event: AdEventInfo ->
                when (event.getProvider()) {
                    // A state without a provider clears that ad type instead of being stored.
                    null -> adRepository.resetSource(event.getType())
                    else -> adRepository.setState(event)
                }
            }, kv.a_2.e, kv.a_2.c)
            .also(disposables::c)

        // This class never clears started, so the enabled-flag subscription is created once per
        // instance, even across disable and enable.
        if (started.compareAndSet(false, true)) {
            nv.d_2 {
                val enabledHandler = MonitorEnabledHandler(this@StabilityMonitor)
                sessionSource.observeAvailability(true)
                    .A({ state: Int -> enabledHandler(AnrStateFilter(state)) }, kv.a_2.e, kv.a_2.c)
            }
                .k(ev.a_2.a())
                .i()
        }
    }

    @Synchronized
    fun applyConfig() {
        when {
            config.trackAnr -> {
                when (config.trackAnrInBackground) {
                    // Background mode drops the foreground-gated subscription and watches
                    // regardless of app state.
                    true -> {
                        stateDisposable?.let { jv.c_2.a(it) }
                        stateDisposable = null
                        startAnrWatch()
                    }

                    else -> observeForeground()
                }
            }

            else -> {
                stateDisposable?.let { jv.c_2.a(it) }
                stateDisposable = null
                reportDisposable?.let { jv.c_2.a(it) }
                reportDisposable = null
            }
        }
    }

    override fun getSecondsSinceStart(): Long {
        val start = adRepository.getTimestamp2()
        return when {
            // -1 when nothing is stored. Example: stored 10_000 ms, now 25_900 ms gives 15, as
            // toSeconds truncates.
            start <= 0L -> -1L
            else -> TimeUnit.MILLISECONDS.toSeconds(clock.getTimeMillis() - start)
        }
    }

    override fun getSecondsSinceLastReport(): Long {
        val last = adRepository.getLastUpdated()
        return when {
            last <= 0L -> -1L
            else -> TimeUnit.MILLISECONDS.toSeconds(clock.getTimeMillis() - last)
        }
    }
}
