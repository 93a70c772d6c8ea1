/*
 * Gives the rewarded mediator timeout and gates each network for rewarded mediation, reading only
 * the rewarded part of the config.
 */
package app.ads.filter

import ads.config3.AdNetworkConfig
import ads.config4.AdsConfigDto

import app.ads3.AdUnitType
import app.ads3.BidStrategy
import app.config3.DalvaVelUtils

import mediation.MediatorFilter

internal class RewardedFilter : MediatorFilter() {
    /**
     * Null when the config or any nested section along the chain is absent.
     */
    override fun getTimeout(config: AdsConfigDto?): Long? =
        config?.rewardedConfig?.mediatorConfig?.timeout

    override fun isEnabled(config: AdsConfigDto?, network: AdNetworkConfig): Boolean {
        val isEnabled = DalvaVelUtils.toBooleanOrDefault(true, config?.rewardedConfig?.mediatorConfig?.isEnabled)
        return isEnabled && network.canServe(AdUnitType.REWARDED, BidStrategy.MEDIATOR)
    }
}
