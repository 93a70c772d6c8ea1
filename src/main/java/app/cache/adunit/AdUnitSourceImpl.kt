/*
 * Chooses the ad unit to serve, primary or secondary, from the current config and a stored
 * counter, and caches the choice. Events from the events manager raise the counter through
 * DalvaVelCounterHandler. Timer states stamp the time or reset the counter through
 * PeriodicTimerHandler. After changing the counter, both handlers call resolveAdUnit, which
 * updates currentAdUnit and reports real changes. The handlers read prefs, clock and config()
 * directly, which is why those members are internal.
 */
package app.cache.adunit

import app.adunit.AdType as AdUnitKind
import app.adunit.AdUnitState as AdUnitPrefs
import app.adunit.TypedAdUnit
import app.config.adunit.AdUnitConfigHolder
import app.config.adunit.AdUnitProviderWrapper
import app.events.EventsManager
import app.events.observeEvents
import app.info.AdUnitInfo
import banner2.BannerEvents as AdUnitChangeNotifier
import lanvitec.availability.AvailabilityProvider as PeriodicTimer
import util.holder.Clock
import adapter.max.AppLovinAdapterImpl
import adapter.max.MaxBannerAdUnitProvider
import app.broadcast.Option
import app.events.ObservableEventsManager
import io.reactivex.Observable
import valvabex.AdTypeEventSource
import valvabex.AdUnitTypeInfo

internal class AdUnitSourceImpl(
    private val adUnitInfo: AdUnitInfo,
    internal val prefs: AdUnitPrefs,
    internal val clock: Clock,
    private val changeNotifier: AdUnitChangeNotifier,
    private val adUnitProvider: AdUnitProviderWrapper,
    eventsManager: EventsManager,
    periodicTimer: PeriodicTimer,
) : AdUnitSource {

    /**
     * The ads wiring's arguments: the ad type event source (read through AdUnitTypeInfo), the MAX
     * adapter, whose banner mediator config holds the ad unit switch, and the banner's events.
     */
    constructor(
        adInstanceTracker: AdTypeEventSource,
        prefs: AdUnitPrefs,
        clock: Clock,
        changeNotifier: AdUnitChangeNotifier,
        appLovinAdapter: AppLovinAdapterImpl,
        bannerEvents: Observable<*>,
        periodicTimer: PeriodicTimer,
    ) : this(
        AdUnitTypeInfo(adInstanceTracker),
        prefs,
        clock,
        changeNotifier,
        MaxBannerAdUnitProvider(appLovinAdapter),
        ObservableEventsManager(bannerEvents.ofType(Option::class.java)),
        periodicTimer,
    )

    /**
     * This holds the last resolved unit. It is null until a config yields a non-empty ID, and it
     * is set back to null whenever a resolve yields none.
     */
    private var currentAdUnit: TypedAdUnit? = null

    init {
        // Subscribed before the first resolve, so timer states are handled from construction
        // onward.
        periodicTimer.observeState(true).subscribe(PeriodicTimerHandler(this)::invoke)

        // While the config is enabled, each event raises the counter by one and re-resolves.
        eventsManager.observeEvents().subscribe(DalvaVelCounterHandler(this))

        // Resolves once at construction so the cache and the ad unit info match the starting
        // counter.
        resolveAdUnit(config())
    }

    /**
     * While the cache is null, every call re-reads the config and resolves again.
     */
    override fun adUnit(): TypedAdUnit? =
        currentAdUnit ?: resolveAdUnit(config())

    internal fun config(): AdUnitConfigHolder =
        adUnitProvider.rule.config

    /**
     * For example, with isEnabled true and switchThreshold 3, a state of 4 picks the secondary ID
     * and a state of 3 picks the primary. If the counter is over the threshold and the secondary
     * ID is empty, the result is null rather than the primary.
     */
    internal fun resolveAdUnit(config: AdUnitConfigHolder): TypedAdUnit? {
        // Once the counter passes the threshold, the secondary ad unit is used
        val adUnit = if (config.isEnabled && prefs.state > config.switchThreshold) {
            if (config.secondaryAdUnitId.isNotEmpty()) {
                TypedAdUnit(config.secondaryAdUnitId, AdUnitKind.SECONDARY)
            } else {
                null
            }
        } else if (config.adUnitId.isNotEmpty()) {
            TypedAdUnit(config.adUnitId, AdUnitKind.PRIMARY)
        } else {
            null
        }

        // Only a change to a non-null unit is reported. A repeat of the same unit, or a change to
        // null, leaves adUnitInfo and the notifier untouched. The comparison uses TypedAdUnit's
        // equality.
        if (adUnit != currentAdUnit && adUnit != null) {
            adUnitInfo.type = adUnit.adType
            changeNotifier.logAdUnit()
        }
        currentAdUnit = adUnit
        return adUnit
    }
}
