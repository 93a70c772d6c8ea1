/*
 * Extends the generic network wrapper with bid loading by ad type and slot.
 */
package ads.amazon

import ads.wrapper.AdNetworkWrapper
import amazon.AmazonConfig
import io.reactivex.Observable

interface AmazonWrapper : AdNetworkWrapper<AmazonConfig> {
    fun loadBid(adType: AdType2, slot: String): Observable<AdResult>
}
