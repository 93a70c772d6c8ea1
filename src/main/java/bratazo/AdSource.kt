package bratazo

import ads.impression.AdImpression
import app.broadcast.Option
import io.reactivex.Observable
import valvabex.AdEventInfo

/**
 * The cross promo impression source as its controller names its members; it is the ads graph's
 * [app.ads.source.AdSource] under that interface's names.
 */
internal interface AdSource : app.ads.source.AdSource {

    val currentImpression: AdImpression?

    val observeEvents: Observable<Option<AdImpression>>

    val observeState: Observable<AdEventInfo>

    override val impressionData: AdImpression?
        get() = currentImpression

    override fun observeState(): Observable<AdEventInfo> = observeState

    override fun observeEvents(): Observable<Option<AdImpression>> = observeEvents
}
