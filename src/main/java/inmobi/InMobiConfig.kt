/*
 * Declares the InMobi wrapper contract as an AdNetworkWrapper specialized to AdConfig.
 */
package inmobi

import ads.wrapper.AdNetworkWrapper
import config3.AdConfig

internal interface InMobiConfig : AdNetworkWrapper<AdConfig>
