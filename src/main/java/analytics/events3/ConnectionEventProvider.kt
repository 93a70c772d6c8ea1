package analytics.events3

import events.CustomEvent
import analytics.listener.EventListener2
import android.os.Build
import app.gzip.ConnectionInfoTypeSelector
import app.gzip.ConnectionTypeProvider
import app.gzip.DefaultNetworkClient
import dv.n_2
import network.connectivity.ConnectionInfoObserver
import network.connectivity.NetworkAvailabilityObserver
import rv.b0_2
import rv.i_2

internal class ConnectionEventProvider(
        connectionManager: DefaultNetworkClient
) : EventListener2 {

    /**
     * Read once here so onEvent has a value before the observable emits anything.
     */
    private var connectionType: String = connectionManager.connectionType

    init {

        // Create connection type observable. API30+ and lower
        val observable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            b0_2(
                n_2.i(ConnectionInfoObserver(connectionManager.connectivityManager)),
                ConnectionInfoTypeSelector
            )
                .x(connectionManager.connectionType)
                .k()
        } else {
            b0_2(
                n_2.i(NetworkAvailabilityObserver(connectionManager.connectivityManager)),
                ConnectionTypeProvider(connectionManager)
            )
                .x(connectionManager.connectionType)
                .k()
        }

        // Update cached connection type on change
        i_2(
            observable,
            ConnectionTypeUpdater(),
            kv.a_2.d,
            kv.a_2.c
        ).y()
    }

    override fun onEvent(eventBuilder: CustomEvent.Builder) {
        // The value is passed first and the parameter name second, as in WebViewEventProvider.
        eventBuilder.putValue(connectionType, "connection")
    }

    /**
     * Updates the cached connection type
     */
    private inner class ConnectionTypeUpdater : (String) -> Unit {
        override fun invoke(newType: String) {
            // Every event built after this reports the new type.
            connectionType = newType
        }
    }
}
