package ads.network

import ads.dalvavel3.DalvaVelNetworkConfig

/**
 * A post-bid network's price ladder (AdMob's or InMobi's banner ladder), under the name the banner
 * price provider holds it.
 */
typealias AdNetworkComponent = DalvaVelNetworkConfig
