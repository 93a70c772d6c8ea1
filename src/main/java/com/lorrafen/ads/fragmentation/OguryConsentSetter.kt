package com.lorrafen.ads.fragmentation

import com.ogury.cm.OguryChoiceManagerExternal
import consent5.ConsentStatus

internal class OguryConsentSetter : (ConsentStatus) -> Unit {
    override fun invoke(iabConsent: ConsentStatus) {
        // No call is made when GDPR does not apply.
        if (iabConsent.isGdprApplicable) {
            OguryChoiceManagerExternal
                .TcfV2
                .setConsent(iabConsent.tcfString)
        }
    }

}
