/*
 * Declares how a request cycle is built from a state value, an event stream, a BannerCallback
 * subtype and a SessionStore.
 */
package ads.loader

import app.banner3.BannerCallback
import app.banner3.BannerCycle
import app.session2.SessionStore
import events.EventStream

internal interface RequestFactory<Callback : BannerCallback> {
    fun createRequest(
        state: Int,
        eventSource: EventStream,
        callback: Callback,
        storeFactory: SessionStore
    ): BannerCycle
}
