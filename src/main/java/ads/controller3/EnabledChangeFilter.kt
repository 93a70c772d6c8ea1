package ads.controller3

import analytics.ets.EtsConfig

internal class EnabledChangeFilter(
    private val manager: DefaultAdsController
) : (EtsConfig) -> Boolean {

    /**
     * Passes any config while no client exists, which covers never-applied and
     * last-applied-disabled configs. Otherwise only a change in isEnabled passes.
     */
    override fun invoke(p1: EtsConfig): Boolean =
        with(manager) {
            // Accept & apply any config if not applied before.
            // Accept only config with different "enabled" status.
            if (EventSink == null) {
                true
            } else {
                currentConfig.isEnabled != p1.isEnabled
            }
        }
}
