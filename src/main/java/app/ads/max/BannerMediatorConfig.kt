package app.ads.max

import ads.config3.BiddingNetworkConfig

/**
 * Model with MAX Mediation config for banner ad unit.
 */
interface BannerMediatorConfig : MediatorConfig, BiddingNetworkConfig
