/*
 * Selects ConnectionInfo's isNetworkAvailable flag for mapping connectivity events to
 * availability.
 */
package app.gzip

import network.connectivity.ConnectionInfo

internal object InfoFieldASelector : (ConnectionInfo) -> Boolean {
    override fun invoke(info: ConnectionInfo): Boolean {
        return info.isNetworkAvailable
    }
}
