/*
 * Interface for the IronSource network wrapper, typed on its IronSource config.
 */
package ads.ironsource3

import ads.wrapper.AdNetworkWrapper

interface IronSourceConfig : AdNetworkWrapper<ads.ironsource.IronSourceConfig>
