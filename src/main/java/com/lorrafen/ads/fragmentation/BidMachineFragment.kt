/*
 * Forwards the full IAB consent picture to BidMachine (GDPR applicability, partner consent with
 * the TCF string, and the US privacy string) and links logging and test mode to the testing
 * switch.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork
import consent5.ConsentStatus
import io.bidmachine.BidMachine

@Keep
internal class BidMachineFragment(
    context: Context
) : BaseAdNetworkFragment(AdNetwork.BIDMACHINE, context) {

    override val iabConsentConsumer: (ConsentStatus) -> Unit = { status ->
        val consent = status.hasPartnerConsent(adNetwork.value)
        BidMachine.setSubjectToGDPR(status.isGdprApplicable)
        BidMachine.setConsentConfig(consent, status.tcfString)
        BidMachine.setUSPrivacyString(status.usPrivacy)
    }

    override val enableTesting: (Boolean) -> Unit = {
        BidMachine.setLoggingEnabled(it)
        BidMachine.setTestMode(it)
    }
}
