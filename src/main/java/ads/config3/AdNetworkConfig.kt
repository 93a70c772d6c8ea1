/*
 * Config for one ad network: which network it is, whether it is enabled, and whether it can serve
 * an ad unit type under a bid strategy.
 */
package ads.config3

import com.lorrafen.ads.AdNetwork
import app.ads3.AdUnitType
import app.ads3.BidStrategy

interface AdNetworkConfig {
    val adNetwork: AdNetwork
    val isEnabled: Boolean
    fun canServe(adUnitType: AdUnitType, bidStrategy: BidStrategy): Boolean
}
