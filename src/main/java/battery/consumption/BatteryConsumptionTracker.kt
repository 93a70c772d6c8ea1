/*
 * Decides when battery tracking runs by joining config and app state, and holds the mutable state
 * that the helper callbacks share. The init pipeline combines the parsed config with the app state
 * stream. Each pair stores its config, is reduced to an enabled flag, and only changes of that
 * flag reach ConsumptionTrackingToggle, which starts or stops a timed session. The helpers read
 * and write session, startTimestamp, pendingInterval, charging and subscription on this owner
 * directly.
 */
package battery.consumption

import battery2.BatteryRepository
import com.lorrafen.battery.config.BatteryConfigDeserializer
import com.lorrafen.battery.consumption.config.BatteryConsumptionConfigImpl
import app.privatra.ConfigSource
import flags.TimedFlag
import io.reactivex.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import lanvitec.availability.AvailabilityProvider
import app.module.ModuleSource
import util.holder.Clock
import cache.timer.CacheSizeTimer

/**
 * Module responsible for battery consumption tracking and reporting.
 */
class BatteryConsumptionTracker(
    configSource: ConfigSource,
    applicationTracker: AvailabilityProvider,
    val clock: Clock,
    val batteryInfo: BatteryRepository,
    val reporter: ConsumptionReporter
) {

    /**
     * Timer of the running session while tracking is on, null when it is off.
     */
    var session: CacheSizeTimer? = null
    /**
     * Clock time of the latest state 101; each new interval copies it as its foreground start.
     */
    var startTimestamp: Long = 0
    /**
     * Interval opened by IntervalStartAction and taken by IntervalEndAction; it is also cleared
     * when tracking turns off.
     */
    var pendingInterval: BatteryConsumptionInterval.Builder? = null
    /**
     * Latest charging flag from the battery state stream.
     */
    var charging = false

    /**
     * Battery state subscription held while tracking is on.
     */
    var subscription: Disposable? = null

    /**
     * Default config, also returned by ConsumptionFallback when config parsing fails before any
     * config arrives.
     */
    var config: TimedFlag = BatteryConsumptionConfigImpl.Builder().build()

    /**
     * combineLatest emits only after both streams have emitted, so tracking cannot start before a
     * config and a state exist. ForegroundStateHandler runs before pairing, so startTimestamp is
     * already set when the toggle sees the pair. distinctUntilChanged keeps repeat emissions with
     * the same flag from restarting tracking.
     */
    init {
        //Checking config
        Observable.combineLatest(
            Flowable.fromPublisher(configSource.parseConfig(ModuleSource::class.java, BatteryConfigDeserializer())
                .map(ConfigValueSelector::invoke)
                .onErrorReturn(ConsumptionFallback(this)::invoke).toFlowable(BackpressureStrategy.BUFFER)).toObservable(),
            // The app state comes as an RxJava 2 stream and crosses over as a Reactive Streams publisher.
            Flowable.fromPublisher(applicationTracker.observeState(true).toFlowable(BackpressureStrategy.BUFFER)).toObservable()
                .doOnNext(ForegroundStateHandler(this)::invoke),
            BatteryConfigStatePair::invoke
        )
            //Updating module state according to new config values and app state
            .doOnNext(ConfigUpdater(this)::invoke)
            .map(ConfigEnabledFilter::invoke)
            .distinctUntilChanged()
            //Tracking consumption on enable
            .doOnNext(ConsumptionTrackingToggle(this)::invoke)
            .subscribe()
    }

    /**
     * Reads the battery state once and stamps it with the tracker clock.
     */
    fun currentData(): BatteryConsumptionData {
        val batteryInfo = batteryInfo.getBatteryState()

        return BatteryConsumptionData(
            timestamp = clock.timeMillis,
            batteryLevel = batteryInfo.level,
            batteryTemperature = batteryInfo.temperature,
            batteryHealth = batteryInfo.health
        )
    }
}
