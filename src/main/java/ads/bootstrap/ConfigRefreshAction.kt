/*
 * Stamps the load start time into the shared holder, then loads the config and completes empty
 * when it has no tests.
 */
package ads.bootstrap

import app.tasks.AbAutoDistributorConfig as AutoDistributorConfig
import io.reactivex.Maybe
import kotlin.jvm.internal.Ref

internal class ConfigRefreshAction(
    private val initializer: AdsInitializer,
    private val configHolder: Ref.LongRef,
) : (Int) -> Maybe<AutoDistributorConfig> {
    /**
     * The Int argument is unused; its arrival only triggers the load.
     */
    override operator fun invoke(source: Int): Maybe<AutoDistributorConfig> {
        configHolder.element = initializer.clock.timeMillis

        return initializer.adConfigSource.load().filter(HasPlacements::invoke)
    }
}
