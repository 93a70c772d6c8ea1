/*
 * Ignores its Unit input and queries the client's current network availability.
 */
package app.gzip

internal class NetworkAvailabilityProvider(private val client: DefaultNetworkClient) : (Unit) -> Boolean {
    override fun invoke(value: Unit): Boolean {
        return client.isNetworkAvailable()
    }
}
