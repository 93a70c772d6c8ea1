package ads.amazon

import adapter.NetworkWrapper
import amazon.AmazonConfig
import io.reactivex.Observable

interface AmazonWrapper : NetworkWrapper<AmazonConfig> {
    /**
     * Produces the bid outcome for this ad type and slot.
     */
    fun loadBid(adType: AdType2, slot: String): Observable<AdResult>
}
