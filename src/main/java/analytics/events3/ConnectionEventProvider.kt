/*
 * Tags each analytics event with the device's connection type, held in a field that a reactive
 * stream rewrites whenever the type changes. The constructor reads the current type synchronously,
 * then init subscribes once. onEvent only reads the cached field and does not query the network
 * client for each event.
 */
package analytics.events3

import events.CustomEvent
import analytics.listener.EventListener2
import android.os.Build
import app.gzip.ConnectionTypeProvider
import app.gzip.DefaultNetworkClient
import app.gzip.InfoFieldBSelector
import io.reactivex.rxjava3.core.Observable
import network.connectivity.ConnectionInfoObserver
import network.connectivity.NetworkAvailabilityObserver

class ConnectionEventProvider(
        connectionManager: DefaultNetworkClient
) : EventListener2 {

    private var connectionType: String = connectionManager.getConnectionType()

    init {

        // Create connection type observable. API30+ and lower
        val observable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Observable.create(ConnectionInfoObserver(connectionManager.connectivityManager))
                .map(InfoFieldBSelector::invoke)
                .startWithItem(connectionManager.getConnectionType())
                .distinctUntilChanged()
        } else {
            Observable.create(NetworkAvailabilityObserver(connectionManager.connectivityManager))
                .map(ConnectionTypeProvider(connectionManager)::invoke)
                .startWithItem(connectionManager.getConnectionType())
                .distinctUntilChanged()
        }

        // Update cached connection type on change
        observable.doOnNext(ConnectionTypeUpdater()::invoke).subscribe()
    }

    override fun onEvent(eventBuilder: CustomEvent.Builder) {
        eventBuilder.putValue(connectionType, "connection")
    }

    /**
     * Updates the cached connection type
     */
    private inner class ConnectionTypeUpdater : (String) -> Unit {
        override fun invoke(newType: String) {
            connectionType = newType
        }
    }
}
