/*
 * DefaultAdsController runs this on each config that passes its filter. It stores the config, then
 * builds an EventTrackingClient sink or clears it, and resets the retry state.
 */
package ads.controller3

import analytics.ets.EtsConfig
import analytics4.EventTrackingClient

internal class ConfigApplier(
    private val manager: DefaultAdsController
) : (EtsConfig) -> Unit {

    override fun invoke(p1: EtsConfig) = with(manager) {
        val previousEnabled = currentConfig.isEnabled
        currentConfig = p1
        EventSink = if (p1.isEnabled) {
            EventTrackingClient(
                appId,
                connectionManager
            )
        } else {
            null
        }

        logger.d {
            "[updateConfig] EnabledSubject state: " +
                    "$previousEnabled -> ${p1.isEnabled}"
        }

        // SerialDisposable disposes any pending retry timer here, so that timer cannot fire later
        // and a later failure can schedule a new one.
        disposables.set(null)
        enabledSubject.onNext(true)
        retryMultiplier.set(1)
    }
}
