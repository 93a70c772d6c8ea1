/*
 * Maps a boolean to Vungle OPTED_IN or OPTED_OUT and applies the same status to both consent
 * status and CCPA status.
 */
package com.lorrafen.ads.fragmentation

import com.vungle.warren.Vungle

internal class VungleConsentSetter : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val status =
            if (value) Vungle.Consent.OPTED_IN
            else Vungle.Consent.OPTED_OUT

        Vungle.updateConsentStatus(status, "")
        Vungle.updateCCPAStatus(status)
    }

}
