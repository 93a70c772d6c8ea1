/*
 * Decides whether and when fetched test groups get saved. Only if some fetched test is missing
 * from the current groups, it runs SaveConfigAction at once when offline or when the timeout is
 * already spent, and otherwise after the remaining time.
 */
package ads.bootstrap

import app.tasks.AbAutoDistributorConfig as AutoDistributorConfig
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class ConfigUpdateHandler(
    private val initializer: AdsInitializer,
    private val lastRefreshHolder: Ref.LongRef,
) : (AutoDistributorConfig) -> Unit {
    override operator fun invoke(fetched: AutoDistributorConfig) {
        // blockingFirst blocks the calling thread until the group map emits.
        val group = initializer.abTestApi.observeAllGroups().blockingFirst()
        val fetchTime = initializer.clock.timeMillis - lastRefreshHolder.element
        if (!group.keys.containsAll(fetched.tests.keys)) {
            // Example: timeoutSeconds 5 and a 1200 ms fetch leave 3800 ms to wait.
            val waitForNetworkTimeout = TimeUnit.SECONDS.toMillis(fetched.timeoutSeconds) - fetchTime
            (when {
                !initializer.connectionManager.isNetworkAvailable() -> Completable.complete()
                waitForNetworkTimeout <= 0 -> Completable.complete()

                else -> Completable.timer(waitForNetworkTimeout, TimeUnit.MILLISECONDS)
            }).subscribeBy(onComplete = SaveConfigAction(fetched, initializer))
        }
    }
}
