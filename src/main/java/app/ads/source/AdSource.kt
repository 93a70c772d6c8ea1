package app.ads.source

import valvabex.AdEventInfo
import ads.impression.AdImpression
import app.broadcast.Option
import io.reactivex.Observable

/**
 * Exposes impression data plus separate state and event streams to observers.
 */
interface AdSource {

    val impressionData: AdImpression?

    fun observeState(): Observable<AdEventInfo>

    fun observeEvents(): Observable<Option<AdImpression>>
}
