/*
 * Declares what an auction needs from one network: price lookups against its ad units, an enable
 * switch, a priority, a floor, and a load that returns a single result through RxJava.
 */
package ads.mediation

import app.ads.source.AdController2
import auction.AuctionListener
import com.lorrafen.ads.AdNetwork
import io.reactivex.Single

interface Adapter<ParamsT, AdT : AdController2> {
    val adNetwork: AdNetwork
    val priceFloor: Double
    fun getPrices(price: Double, numberOfAdUnits: Int): ArrayList<Double>
    fun load(price: Double?, params: ParamsT, attemptTracker: AuctionListener): Single<AdResult<AdT>>
    fun getPrice(price: Double): Double?
    val isEnabled: Boolean
    val priority: Int
}
