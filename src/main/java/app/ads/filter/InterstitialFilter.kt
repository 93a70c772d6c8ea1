/*
 * Gives the interstitial mediator timeout and gates each network for interstitial mediation,
 * reading only the interstitial part of the config.
 */
package app.ads.filter

import ads.config3.AdNetworkConfig

import app.ads3.AdUnitType
import app.ads3.BidStrategy
import app.config3.DalvaVelUtils

import ads.config4.AdsConfigDto

import mediation.MediatorFilter

internal class InterstitialFilter : MediatorFilter() {
    override fun getTimeout(config: AdsConfigDto?): Long? =
        config?.interstitialConfig?.mediatorConfig?.timeout

    override fun isEnabled(config: AdsConfigDto?, network: AdNetworkConfig): Boolean {
        val isEnabled = DalvaVelUtils.toBooleanOrDefault(true, config?.interstitialConfig?.mediatorConfig?.isEnabled)
        // Both the config flag, passed with true as its default, and the network's own check must
        // pass.
        return isEnabled && network.canServe(AdUnitType.INTERSTITIAL, BidStrategy.MEDIATOR)
    }
}
