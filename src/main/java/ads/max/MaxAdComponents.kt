/*
 * Forwards every AdComponent member to providerDi, while holding two further private references
 * alongside it.
 */
package ads.max

import adapter.max.AppLovinAdapter
import app.di2.AdComponent
import app.ads.rewarded2.AmazonBidState

internal class MaxAdComponents(
    private val maxWrapper: AppLovinAdapter,
    private val factory: AmazonBidState,
    private val providerDi: AdComponent
) : AdComponent by providerDi
