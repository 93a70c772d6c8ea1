package app.config3

import ads.config3.AdNetworkConfig

import app.ads3.AdUnitType
import app.ads3.BidStrategy

/**
 * Checks whether the ad network's config can serve the given ad type
 * as [BidStrategy.DALVAVEL].
 */

class DalvaVelNetworkCheck(
    private val adapters: Map<String, AdNetworkConfig>,
    private val adType: AdUnitType
) : (String) -> Boolean {

    private val bidType = BidStrategy.DALVAVEL

    /**
     * A network missing from adapters counts as unable to serve, so this returns false.
     */
    override operator fun invoke(adNetwork: String): Boolean {
        return adapters[adNetwork]?.canServe(adType, bidType) ?: false
    }

}
