package ads.delegate

import ads.floor.PriceLadder
import app.di2.AdComponent

/**
 * One post-bid network's price ladder (context), handed to its loader together with the shared ad
 * services; every AdComponent member is forwarded to delegate.
 */
class DelegatingServices(
    val context: PriceLadder<*>,
    delegate: AdComponent
) : AdComponent by delegate
