/*
 * Declares the stored values behind the additional-consent store: per-partner choices, their
 * version, the encoded string with its specification, and the GDPR applies flag.
 */
package consent.agap

import consent6.ConsentSettings
import com.f2prateek.rx.preferences2.Preference
import prefs.IntPreference

internal interface AgapSettings : ConsentSettings<AgapConsentStatus> {

    val partnerConsent: IntPreference<Map<Int, Boolean>>
    val version: Preference<Int>
    val consentStringSpecification: IntPreference<Int>
    val additionalConsent: IntPreference<String>

    /** IABTCF_gdprApplies: 1 where GDPR (and so the additional consent) applies. */
    val gdprApplies: Preference<Int>
}
