/*
 * Selects the connectionType string from a ConnectionInfo value.
 */
package app.gzip

import network.connectivity.ConnectionInfo

internal object InfoFieldBSelector : (ConnectionInfo) -> String {
    override fun invoke(info: ConnectionInfo): String {
        return info.connectionType
    }
}
