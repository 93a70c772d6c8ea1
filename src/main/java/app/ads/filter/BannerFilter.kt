/*
 * Gives the banner mediator timeout and gates each network for banner mediation, reading only the
 * banner part of the config.
 */
package app.ads.filter

import ads.config3.AdNetworkConfig
import ads.config4.AdsConfigDto

import app.ads3.AdUnitType
import app.ads3.BidStrategy
import app.config3.DalvaVelUtils

import mediation.MediatorFilter

internal class BannerFilter : MediatorFilter() {
    /**
     * Null when the config or any nested section along the chain is absent.
     */
    override fun getTimeout(config: AdsConfigDto?): Long? =
        config?.bannerConfig?.mediatorConfig?.timeout

    override fun isEnabled(config: AdsConfigDto?, network: AdNetworkConfig): Boolean {
        val isEnabled = DalvaVelUtils.toBooleanOrDefault(true, config?.bannerConfig?.mediatorConfig?.isEnabled)
        return isEnabled && network.canServe(AdUnitType.BANNER, BidStrategy.MEDIATOR)
    }
}
