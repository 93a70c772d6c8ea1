package ads.bootstrap

import app.tasks.AutoDistributorConfig
import kotlin.jvm.internal.Ref

internal class ConfigRefreshAction(
    private val initializer: AdsInitializer,
    private val configHolder: Ref.LongRef,
) : (Int) -> pv.e_2<AutoDistributorConfig> {
    override operator fun invoke(source: Int): pv.e_2<AutoDistributorConfig> {
        // Records the load start so ConfigUpdateHandler can measure how long fetching took.
        configHolder.element = initializer.clock.getTimeMillis()

        return pv.e_2(initializer.adConfigSource.load(), HasPlacements)
    }
}
