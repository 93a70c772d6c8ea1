/*
 * Runs one ads config load once the session first reports state 101: session states flatten to
 * Ints, the first 101 triggers ConfigRefreshAction, and a config with tests reaches
 * ConfigUpdateHandler. Errors and empty results are ignored.
 */
package ads.bootstrap

import app.abtest.AbTestManager
import app.gzip.DefaultNetworkClient
import app.gzip.NetworkClient
import app.tasks.ConfigLoader
import io.reactivex.rxkotlin.subscribeBy
import kotlin.jvm.internal.Ref
import session.SessionManager
import util.holder.Clock

class AdsInitializer(
    sessionTracker: SessionManager,
    val abTestApi: AbTestManager,
    val adConfigSource: ConfigLoader,
    val clock: Clock,
    connectionManager: DefaultNetworkClient,
) {
    val connectionManager: NetworkClient = connectionManager

    init {
        // Load start time, written by ConfigRefreshAction and read by ConfigUpdateHandler to
        // measure how long the load took.
        val lastRefreshHolder = Ref.LongRef()
        // load the ads config when the session state is 101
        val configSource =
                    sessionTracker
                        .stateSubject
                        .flatMap(ItemIdSelector::invoke)
                        .filter(IsStatus101::invoke)
                        .firstOrError()
                        .flatMapMaybe(
            ConfigRefreshAction(this, lastRefreshHolder)::invoke
        )

        configSource.subscribeBy(
            IgnoreErrorHandler,
            NoOpAction,
            ConfigUpdateHandler(this, lastRefreshHolder)
        )
    }
}
