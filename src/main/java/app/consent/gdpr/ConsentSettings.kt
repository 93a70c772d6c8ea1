/*
 * Declares the persisted settings behind GDPR consent: purpose and vendor bit sets with their
 * legInt counterparts, vendor-list info version and specification, partner consent maps, the TCF
 * string, and the GDPR-applies flag.
 */
package app.consent.gdpr

import consent.util.EasyBitSet
import prefs.Preference
import prefs.Setting
import consent.ConsentSettings as BaseConsentSettings

interface ConsentSettings : BaseConsentSettings<GdprConsentState> {

    val vendors: Setting<EasyBitSet>

    val tcfPolicyVersion: Preference<Int>

    val boolPartnerConsent: Setting<Map<String, Boolean>>

    val iabTcfString: Setting<String>

    val gdprAppliesSetting: Setting<Int>

    val vendorListStateInfoSpecification: Setting<Int>

    val purposes: Setting<EasyBitSet>

    val vendorListStateInfoVersion: Setting<Int>

    val iabPartnerConsent: Setting<Map<String, Boolean>>

    val legIntPurposes: Setting<EasyBitSet>

    val legIntVendors: Setting<EasyBitSet>
}
