package consent.agap

import consent6.ConsentSettings
import prefs.IntPreference

/**
 * Preferences backing Agap consent; a stored state is complete only when all four are present.
 */
internal interface AgapSettings : ConsentSettings<AgapConsentStatus> {

    val partnerConsent: IntPreference<Map<Int, Boolean>>
    override val version: IntPreference<Int>
    val consentStringSpecification: IntPreference<Int>
    val additionalConsent: IntPreference<String>
}
