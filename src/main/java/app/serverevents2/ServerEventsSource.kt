package app.serverevents2

import async.CallableSource
import com.applovin.exoplayer2.analytics.d0_2

internal class ServerEventsSource(
    private val component: ServerEventsComponent
) : (Boolean) -> Any {

    /**
     * The Boolean is ignored; each call builds a new client from the component's shared connection
     * and device info.
     */
    override fun invoke(value: Boolean): Any {
        val client = ServerEventsClient(
            client = component.connectionManager.client,
            deviceInfo = component.deviceInfo
        )
        return CallableSource(d0_2(client, 1))
    }
}
