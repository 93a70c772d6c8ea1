package ads.interstitial

import ads.impression.AdImpression
import app.broadcast.Option
import io.reactivex.Observable
import valvabex.AdEventInfo

/**
 * The interstitial controller as the plugin and the ads graph see it: the load switch, the
 * per-placement queries and show, the inter delay update and its streams. It is also the ads
 * graph's [app.ads.source.AdSource] under that interface's names.
 */
interface AdSource : app.ads.source.AdSource {

    fun allowLoad()

    fun disallowLoad()

    fun isLoaded(placement: String): Boolean

    fun isReadyToShow(placement: String): Boolean

    fun show(placement: String): Boolean

    fun updateInterDelay()

    /**
     * Codes 0..4: idle, cached, shown, clicked, closed.
     */
    fun stateObservable(): Observable<Int>

    fun getCurrentImpressionData(): AdImpression?

    fun loadStateObservable(): Observable<AdEventInfo>

    fun shownImpressionObservable(): Observable<Option<AdImpression>>

    override val impressionData: AdImpression?
        get() = getCurrentImpressionData()

    override fun observeState(): Observable<AdEventInfo> = loadStateObservable()

    override fun observeEvents(): Observable<Option<AdImpression>> = shownImpressionObservable()
}
