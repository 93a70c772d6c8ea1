package app.consent.gdpr

import consent.util.EasyBitSet
import com.f2prateek.rx.preferences2.Preference
import consent6.ConsentSettings as BaseConsentSettings

interface ConsentSettings : BaseConsentSettings<GdprConsentState> {

    val vendors: Preference<EasyBitSet>

    val tcfPolicyVersion: Preference<Int>

    val boolPartnerConsent: Preference<Map<String, Boolean>>

    val iabTcfString: Preference<String>

    /**
     * 1 means GDPR applies and 0 means it does not; written by LatToggleHandler.
     */
    val gdprAppliesSetting: Preference<Int>

    val vendorListStateInfoSpecification: Preference<Int>

    val purposes: Preference<EasyBitSet>

    /**
     * -1 means unset, and getVendorListInfo then returns null.
     */
    val vendorListStateInfoVersion: Preference<Int>

    val iabPartnerConsent: Preference<Map<String, Boolean>>

    val legIntPurposes: Preference<EasyBitSet>

    val legIntVendors: Preference<EasyBitSet>
}
