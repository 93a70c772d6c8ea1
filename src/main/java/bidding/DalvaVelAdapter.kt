/*
 * Lets BidMachine act as a price ladder with a single ad unit, the adapter's seller id. Any
 * requested price matches: both lookups return that exact price paired with the seller id.
 * Enablement comes from the subclass's settings, and readiness from the adapter.
 */
package bidding

import app.ads.bidmachine.BidMachineAdapter
import app.ads.bidmachine.BidMachineContract
import ads.bidmachine.dalvavel.BidMachineDalvaVelConfig
import ads.floor.PriceLadder
import com.lorrafen.ads.AdNetwork

abstract class DalvaVelAdapter<SettingsT : BidMachineDalvaVelConfig>(
    adapter: BidMachineAdapter
) : PriceLadder<String> {

    private val adapter: BidMachineContract = adapter

    abstract override val settings: SettingsT

    override val adNetwork: AdNetwork
        get() = AdNetwork.BIDMACHINE_DALVAVEL

    override val isEnabled: Boolean get() {
        return settings.isEnabled
    }

    override val isInitialized: Boolean get() {
        return adapter.isInitialized
    }

    override fun findAdUnitAtOrAbove(price: Double): Pair<Double, String> {
        return price to adapter.config.sellerId
    }

    /**
     * Returns one entry whatever maxSize is, so price 2.5 with maxSize 10 gives [(2.5, sellerId)].
     */
    override fun takeAdUnitsBelow(price: Double, maxSize: Int): List<Pair<Double, String>> {
        return listOf(price to adapter.config.sellerId)
    }
}
