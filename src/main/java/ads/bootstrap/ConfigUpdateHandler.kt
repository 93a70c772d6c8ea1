package ads.bootstrap

import app.tasks.AutoDistributorConfig
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class ConfigUpdateHandler(
    private val initializer: AdsInitializer,
    private val lastRefreshHolder: Ref.LongRef,
) : (AutoDistributorConfig) -> Unit {
    override operator fun invoke(fetched: AutoDistributorConfig) {
        val group = initializer.abTestApi.observeAllGroups().f()
        val fetchTime = initializer.clock.getTimeMillis() - lastRefreshHolder.element
        // Acts only if some fetched test name is missing from the known groups.
        if (!group.keys.containsAll(fetched.tests.keys)) {
            // Time left of the timeout: 10 s minus 3000 ms spent fetching gives 7000 ms.
            val waitForNetworkTimeout = TimeUnit.SECONDS.toMillis(fetched.timeoutSeconds) - fetchTime
            cw.a_2.g(when {
                !initializer.connectionManager.isNetworkAvailable() -> nv.c_2.c
                waitForNetworkTimeout <= 0 -> nv.c_2.c

                else -> dv.a_2.m(waitForNetworkTimeout, TimeUnit.MILLISECONDS)
            }, null, SaveConfigAction(fetched, initializer), 1)
        }
    }
}
