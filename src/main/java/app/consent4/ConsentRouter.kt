/*
 * Delivers vendor consent updates to ad networks. On construction it keeps only configs that have
 * an IAB or boolean consent consumer. It then subscribes to the consent source on the io
 * scheduler, with a ConsentDispatcher as the handler. The dispatcher calls back into
 * dispatchConsent for each kept config.
 */
package app.consent4

import app.ads.tasks.NetworkConfig
import consent5.ConsentDataSource
import consent5.ConsentStatus
import consent3.ConsentModule
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

internal class ConsentRouter(
    private val consent: ConsentDataSource,
    adConfigs: List<NetworkConfig>
) {

    init {
        // Keeping only the networks which consume a consent status.
        val iabAwareConfigs: MutableList<NetworkConfig> = adConfigs
            .filterTo(ArrayList()) { config ->
                (config.boolConsentConsumer != null) ||
                        (config.iabConsentConsumer != null)
            }

        // Subscribing to consent changes to notify those networks.
        consent.observeVendorConsents()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onNext = ConsentDispatcher(iabAwareConfigs, router = this))
    }

    /**
     * A config with both consumers gets the full status first, then a boolean derived from its
     * network's value. A config with neither consumer receives nothing.
     */
    fun dispatchConsent(adNetworkConfig: NetworkConfig, newStatus: ConsentStatus) {
        // IAB consent
        adNetworkConfig.iabConsentConsumer?.let { iabConsentConsumer ->
            ConsentModule.d {
                "[Consent] Sending status of type=IAB to the network=${adNetworkConfig.adNetwork}"
            }
            iabConsentConsumer.invoke(newStatus)
        }

        // Bool consent
        adNetworkConfig.boolConsentConsumer?.let { boolConsentConsumer ->
            val consentResult = newStatus.hasPartnerConsent(adNetworkConfig.adNetwork.value)
            ConsentModule.d {
                "[Consent] Sending $consentResult of type=BOOL to the network=${adNetworkConfig.adNetwork.value}"
            }
            boolConsentConsumer.invoke(consentResult)
        }
    }

}
