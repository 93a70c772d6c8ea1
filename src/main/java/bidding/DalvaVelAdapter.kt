package bidding

import app.ads.bidmachine.BidMachineAdapter
import app.ads.bidmachine.BidMachineContract
import ads.bidmachine.dalvavel.BidMachineDalvaVelConfig
import ads.floor.PriceLadder
import com.lorrafen.ads.AdNetwork

abstract class DalvaVelAdapter(
    adapter: BidMachineAdapter
) : PriceLadder<String> {

    private val adapter: BidMachineContract = adapter

    abstract override fun getSettings(): BidMachineDalvaVelConfig

    override val adNetwork: AdNetwork
        get() = AdNetwork.BIDMACHINE_DALVAVEL

    override fun isEnabled(): Boolean {
        return getSettings().isEnabled
    }

    override fun isInitialized(): Boolean {
        return adapter.isInitialized()
    }

    /**
     * Every price maps to the one seller id, so the ladder never misses and the requested price
     * comes back unchanged.
     */
    override fun findAdUnitAtOrAbove(price: Double): Pair<Double, String> {
        return price to adapter.config.sellerId
    }

    /**
     * Always one entry at the given price; maxSize does not change the count.
     */
    override fun takeAdUnitsBelow(price: Double, maxSize: Int): List<Pair<Double, String>> {
        return listOf(price to adapter.config.sellerId)
    }
}
