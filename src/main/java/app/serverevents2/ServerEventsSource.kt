/*
 * Each call builds a new client from the component's current network client and device info. It
 * then wraps a ServerEventsDownload on that client in Single.create, so the download runs on each
 * subscription.
 */
package app.serverevents2

import app.server.ServerEventsDto
import io.reactivex.Single

internal class ServerEventsSource(
    private val component: ServerEventsComponent
) : (Boolean) -> Single<ServerEventsDto> {

    override fun invoke(value: Boolean): Single<ServerEventsDto> {
        val client = ServerEventsClient(
            client = component.connectivity.getClient(),
            deviceInfo = component.deviceInfo
        )
        return Single.create(ServerEventsDownload(client))
    }
}
