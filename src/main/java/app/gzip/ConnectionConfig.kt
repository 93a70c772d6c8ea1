/*
 * Open base class that gives subclasses a Context and a DefaultNetworkClient.
 */
package app.gzip

import android.content.Context

public open class ConnectionConfig(
    protected val context: Context,
    protected val connectionManager: DefaultNetworkClient,
)
