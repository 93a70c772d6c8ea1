/*
 * Gives the current impression, or null, plus observable streams of ad state and impression
 * events.
 */
package app.ads.source

import valvabex.AdEventInfo
import ads.impression.AdImpression
import app.broadcast.Option
import io.reactivex.Observable as n_2

interface AdSource {

    val impressionData: AdImpression?

    fun observeState(): n_2<AdEventInfo>

    fun observeEvents(): n_2<Option<AdImpression>>
}
