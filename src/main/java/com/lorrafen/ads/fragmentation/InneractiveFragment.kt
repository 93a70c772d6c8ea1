/*
 * Applies IAB consent to the Inneractive SDK but defers it until the network is initialized.
 * Before initialization the consumer parks the status in consentAds; the subscription made in the
 * init block then calls onInitCompleted, which replays the parked status through the same consumer
 * and clears it.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import consent5.ConsentStatus

@Keep
internal class InneractiveFragment(
    context: Context
) : BaseAdNetworkFragment(AdNetwork.INNERACTIVE, context) {

    override val iabConsentConsumer: (ConsentStatus) -> Unit = { status ->
        when (isInitialized()) {
            true -> {
                InneractiveAdManager.setGdprConsent(status.hasPartnerConsent(adNetwork.value))
                InneractiveAdManager.setGdprConsentString(status.tcfString)
                InneractiveAdManager.setUSPrivacyString(status.usPrivacy)
            }
            false -> {
                // applied in onInitCompleted() once the network is initialized
                consentAds = status
            }
        }
    }
    override val enableTesting: (Boolean) -> Unit = {
        InneractiveAdManager.setLogLevel(
            when (it) {
                // Testing on gives verbose logs; off keeps only errors.
                true -> Log.VERBOSE
                false -> Log.ERROR
            }
        )
    }

    // Consent received before the network finished initializing

    private var consentAds: ConsentStatus? = null

    /**
     * consentAds is declared above this block, so its null initializer has already run even if the
     * Completable completes during subscribe.
     */
    init {
        initCompletable.subscribe { onInitCompleted() }
    }

    fun onInitCompleted() {
        consentAds?.let {
            // The replay takes the direct branch once isInitialized() reports true.
            iabConsentConsumer.invoke(it)
        }
        consentAds = null
    }
}
