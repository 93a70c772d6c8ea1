/*
 * Builds one MobileFuse privacy-preferences object from the consent status and installs it
 * globally. It carries the US privacy string, the IAB TCF string and the GDPR-applicable flag.
 */
package com.lorrafen.ads.fragmentation

import com.mobilefuse.sdk.MobileFuse
import com.mobilefuse.sdk.privacy.MobileFusePrivacyPreferences
import consent5.ConsentStatus

internal class MobileFusePrivacySetter : (ConsentStatus) -> Unit {
    override fun invoke(consentAds: ConsentStatus) {
        MobileFuse.setPrivacyPreferences(
            MobileFusePrivacyPreferences.Builder()
                .setUsPrivacyConsentString(consentAds.usPrivacy)
                .setIabConsentString(consentAds.tcfString)
                .setSubjectToGdpr(consentAds.isGdprApplicable)
                .build()
        )
    }
}
