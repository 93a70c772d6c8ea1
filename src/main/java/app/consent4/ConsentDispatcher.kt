/*
 * Consent-change callback that logs the new status and forwards it to each network config through
 * the router. A network whose dispatch throws is logged and skipped, so the remaining networks are
 * still notified.
 */
package app.consent4

import app.ads.tasks.NetworkConfig
import consent5.ConsentStatus
import consent3.ConsentModule

internal class ConsentDispatcher(
    private val adConfigs: List<NetworkConfig>,
    private val router: ConsentRouter
) : (ConsentStatus) -> Unit {

    override fun invoke(status: ConsentStatus) {
        ConsentModule.d {
            "[Consent] $status"
        }
        adConfigs.forEach { config ->
            runCatching {
                router.dispatchConsent(config, status)
            }.onFailure {
                ConsentModule.e {
                    "[Consent] Cannot notify about ${config.adNetwork}."
                }
            }
        }
    }

}
