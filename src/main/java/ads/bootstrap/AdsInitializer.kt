package ads.bootstrap

import app.abtest.AbTestManager
import app.gzip.DefaultNetworkClient
import app.gzip.NetworkClient
import app.tasks.ConfigLoader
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
        // Shared with the refresh action and update handler to time each config load.
        val lastRefreshHolder = Ref.LongRef()
        // load the ads config when the session state is 101
        val configSource = sv.m(
            rv.l_2(
                rv.n_2(
                    sessionTracker
                        .stateSubject
                        .m(ItemIdSelector),
                    IsStatus101
                )
            ),
            ConfigRefreshAction(this, lastRefreshHolder)
        )

        // Errors are dropped and the completion callback does nothing; ConfigUpdateHandler
        // receives each loaded config.
        cw.a_2.f(
            configSource,
            IgnoreErrorHandler,
            NoOpAction,
            ConfigUpdateHandler(this, lastRefreshHolder)
        )
    }
}
