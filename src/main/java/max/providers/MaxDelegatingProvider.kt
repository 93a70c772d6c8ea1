package max.providers

import ads.loader.AdSettings2
import adapter.max.AppLovinAdapter
import banner.BidContext

/**
 * All AdSettings2 calls go to providerDi; bridge may be null.
 */
class MaxDelegatingProvider(
    val maxWrapper: AppLovinAdapter,
    val bridge: BidContext?,
    val providerDi: AdSettings2,
) : AdSettings2 by providerDi {

    val maxWrapperVersion: Int = 2
}
