/*
 * Applies a new mediator config to a BannerManager when run as an RxJava Action. It stores the
 * config, then stops, rebuilds or shows the waterfall depending on what changed.
 */
package ads.banner

import ads.config2.BannerMediatorConfig
import io.reactivex.functions.Action as a_2

internal class BannerConfigUpdater(
    private val manager: BannerManager,
    private val config: BannerMediatorConfig
) : a_2 {

    override fun run() {
        // Captured before the swap so that the comparisons below can see what changed.
        val oldConfig = manager.config
        val newConfig = config

        manager.config = newConfig
        manager.settingsHolder.config = newConfig

        // A network change rebuilds the waterfall. showBanner still does nothing if the new config
        // is disabled.
        if (oldConfig.adNetwork != newConfig.adNetwork) {
            manager.stop()
            manager.waterfall = manager.createWaterfall(manager.config)
            manager.showBanner()

        } else if (!oldConfig.isEnabled && newConfig.isEnabled) {
            manager.showBanner()

        } else if (oldConfig.isEnabled && !newConfig.isEnabled) {
            manager.stop()
        }
    }
}
