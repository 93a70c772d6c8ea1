/*
 * Shared logging component that holds one optional, reassignable DefaultAdsController, null until
 * it is set.
 */
package ads.core

import analytics.ets2.EtsTrackerModule
import app.logging.LoggedComponentBase
import ads.controller3.DefaultAdsController

internal object AdsController : LoggedComponentBase(EtsTrackerModule.instance) {

    internal var adapter: DefaultAdsController? = null

}
