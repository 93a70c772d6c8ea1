package network.connectivity

/**
 * Device's network connection data, such it's availability and transport type.
 */
data class ConnectionInfo(
    val isNetworkAvailable: Boolean,
    val connectionType: String,
)
