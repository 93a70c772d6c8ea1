/*
 * A predicate that returns true when the given network equals the one it was built with.
 */
package ads.wrapper

import com.lorrafen.ads.AdNetwork

internal class NetworkMatcher(private val network: AdNetwork) : (AdNetwork) -> Boolean {
    override fun invoke(adNetwork: AdNetwork) = adNetwork == network
}
