package ads.forwarding

import ads.ironsource2.IronSourceAdapter
import ads.wiring.AdSourceWrapper
import app.di.AppComponent
import util.holder.Clock

/**
 * Hands the IronSource post-bid ladder to its loader together with the shared ad services it
 * reads its clock and analytics from.
 */
class ForwardingProvider(
    val source: IronSourceAdapter,
    private val services: AdSourceWrapper
) {

    /**
     * The clock that times each load.
     */
    fun config(): Clock = services.clock

    /**
     * The component the loaded ads report their events to.
     */
    fun analytics(): AppComponent = services.delegate
}
