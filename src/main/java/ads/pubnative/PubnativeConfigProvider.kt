/*
 * Exposes the adapter as an AdNetworkWrapper typed to PubnativeConfig.
 */
package ads.pubnative

import ads.wrapper.AdNetworkWrapper
import pubnative.PubnativeConfig

internal interface PubnativeConfigProvider : AdNetworkWrapper<PubnativeConfig>
