package ads.bidmachine.dalvavel

import ads.config3.AdNetworkContainerConfig

/**
 * Config for BidMachine Post-bid networks.
 */
interface BidMachineDalvaVelConfig : AdNetworkContainerConfig
