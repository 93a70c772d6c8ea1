/*
 * Runs two banner load cycles side by side and shows whichever is ready. Both cycles are built by
 * the same factory with the same events and callback, but each has its own session store. showAd
 * and readyState both pick a cycle through findActiveKey, and a successful show clears the other
 * cycle. The bulk setters pass config, floor price, placement and refresh on to both cycles.
 * currentKey is separate state: only selectNextKey moves it, and only isActiveLoaded reads it.
 */
package app.banner2

import ads.easybanner.EasyBannerModule
import ads.impression.AdImpression
import ads.loader.RequestFactory
import valvabex.AdEventInfo
import app.banner3.BannerCycle
import app.banner3.BannerCycleCallback
import app.session2.SessionStoreImpl
import banner3.BannerConfig
import events.EventStream
import eventsource.EventSource
import app.banner2.BannerAd.ReadyState
import app.banner2.BannerAd.ShowResult
import io.reactivex.Observable

internal class BannerAdManager<Callback : BannerCycleCallback>(
    placement: String,
    bannerLoadCycleFactory: RequestFactory<Callback>,
    callback: Callback,
    appScopeEvents: EventSource
) : BannerAd {

    /**
     * mapOf keeps insertion order, so every firstOrNull scan over this map checks the primary
     * cycle before the secondary.
     */
    private val cycles: Map<Int, app.banner3.BannerCycle> = mapOf(
        PRIMARY_KEY to bannerLoadCycleFactory.createRequest(
            PRIMARY_KEY,
            eventSource = appScopeEvents,
            callback = callback,
            storeFactory = SessionStoreImpl(EasyBannerModule)
        ),
        SECONDARY_KEY to bannerLoadCycleFactory.createRequest(
            SECONDARY_KEY,
            eventSource = appScopeEvents,
            callback = callback,
            storeFactory = SessionStoreImpl(EasyBannerModule)
        )
    )
    private var currentKey = PRIMARY_KEY

    val mergedEvents: Observable<AdEventInfo> = Observable.merge(cycles.values.map { it.events })

    /**
     * The load events of both cycles, which the banner controller reports as its state.
     */
    val stateObservable: Observable<AdEventInfo> get() = mergedEvents

    override fun showAd(): ShowResult {
        val activeKey = findActiveKey()
        val activeCycle = cycles[activeKey] ?: return ShowResult(
            showSuccess = false,
            impressionData = null
        )
        val isSuccessfullyShowed = activeCycle.show()
        return if (isSuccessfullyShowed) {
            val impressionData = activeCycle.banner?.getNetwork()
            // Only the cycle that was shown keeps its banner; for example, showing key 2 clears
            // key 1.
            cycles.forEach { (key, cycle) ->
                if (key != activeKey) {
                    cycle.clear()
                }
            }
            ShowResult(
                showSuccess = true,
                impressionData = impressionData
            )
        } else {
            ShowResult(
                showSuccess = false,
                impressionData = null
            )
        }
    }

    private fun findActiveKey(): Int? {
        // Ready cycles win over loading ones. If primary is only loading and secondary can load,
        // key 2 is chosen. If neither is ready or loading, the result is null and callers report
        // failure.
        val key = cycles.entries.firstOrNull { it.value.canLoad() }?.key
        return key ?: cycles.entries.firstOrNull { it.value.isLoading }?.key
    }

    override fun cancel() {
        cycles.forEach { (_, cycle) ->
            cycle.clear()
        }
    }

    val readyState: ReadyState get() {
        // This is the same choice showAd makes, so it describes the cycle a show would use;
        // mediatorFinished reflects isShown and readyToShow reflects canLoad.
        val currentKey = findActiveKey() ?: return ReadyState(
            loading = false,
            mediatorFinished = false,
            readyToShow = false
        )
        val currentCycle = cycles[currentKey] ?: return ReadyState(
            loading = false,
            mediatorFinished = false,
            readyToShow = false
        )
        return ReadyState(
            loading = currentCycle.isLoading,
            mediatorFinished = currentCycle.isShown,
            readyToShow = currentCycle.canLoad()
        ).also { it.toString() }
    }

    fun refreshAll() {
        cycles.forEach { (_, cycle) ->
            cycle.hide(byRefresh = true)
        }
    }

    fun configureAll(config: BannerConfig) {
        cycles.forEach { (_, cycle) ->
            cycle.setConfig(config)
        }
    }

    fun setFloorPrice(price: Double?) {
        cycles.forEach { (_, cycle) ->
            cycle.onPriceChanged(price)
        }
    }

    fun setPlacement(placement: String) {
        cycles.forEach { (_, cycle) ->
            cycle.setPlacement(placement)
        }
    }

    fun isActiveLoaded(): Boolean {
        // Uses currentKey, not findActiveKey, so the answer may concern a different cycle than the
        // one showAd would pick.
        return cycles[currentKey]?.load() ?: false
    }

    val impressionData: AdImpression? get() {
        // Primary is checked first, so its ad is returned when both cycles hold one.
        for (cycle in cycles.values) {
            val ad = cycle.ad
            if (ad != null) return ad
        }
        return null
    }

    fun selectNextKey() {
        // With keys 1 and 2 this toggles: from 1 the first other key is 2, and from 2 it is 1.
        currentKey = cycles.keys
            .firstOrNull { it != currentKey }
            ?: currentKey
    }


    private companion object {
        const val PRIMARY_KEY = 1

        const val SECONDARY_KEY = 2
    }

    /**
     * [configureAll], under the name the config applier calls.
     */
    fun setConfig(config: BannerConfig) = configureAll(config)
}
