/*
 * Adapts getConnectionType to a function that takes Unit and ignores it.
 */
package app.gzip

internal class ConnectionTypeProvider(private val client: DefaultNetworkClient) : (Unit) -> String {
    override fun invoke(value: Unit): String {
        return client.getConnectionType()
    }
}
