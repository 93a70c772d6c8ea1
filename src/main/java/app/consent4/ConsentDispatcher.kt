package app.consent4

import app.ads.tasks.NetworkConfig
import consent5.ConsentStatus
import consentlog.Logger

internal class ConsentDispatcher(
    private val adConfigs: List<NetworkConfig>,
    private val router: ConsentRouter
) : (ConsentStatus) -> Unit {

    override fun invoke(status: ConsentStatus) {
        Logger.logVerbose {
            "[Consent] $status"
        }
        // Each network is notified in isolation: a failure for one is logged, and the remaining
        // networks are still notified.
        adConfigs.forEach { config ->
            runCatching {
                router.dispatchConsent(config, status)
            }.onFailure {
                Logger.logError {
                    "[Consent] Cannot notify about ${config.adNetwork}."
                }
            }
        }
    }

}
