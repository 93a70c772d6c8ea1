/*
 * Keeps a loaded config only when its tests map is non-empty.
 */
package ads.bootstrap

import app.tasks.AbAutoDistributorConfig as AutoDistributorConfig

internal object HasPlacements : (AutoDistributorConfig) -> Boolean {
    override operator fun invoke(config: AutoDistributorConfig): Boolean =
        config.tests.isNotEmpty()
}
