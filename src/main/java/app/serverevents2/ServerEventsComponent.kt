package app.serverevents2

import android.content.Context
import app.deviceinfo.DeviceInfo2
import app.gzip.ConnectionConfig
import app.gzip.DefaultNetworkClient

internal class ServerEventsComponent(
    context: Context,
    connectionManager: DefaultNetworkClient
) : ConnectionConfig(context, connectionManager) {

    /**
     * Created once per component and shared by every client built from it.
     */
    val deviceInfo: DeviceInfo2 = DeviceInfo2(context)
    val eventsMapper = ServerEventsMapper()
    val connectivity: DefaultNetworkClient get() = connectionManager
}

/**
 * The receiver that EventMapper maps the server's events under; the mapping itself holds no state.
 */
internal class ServerEventsMapper
