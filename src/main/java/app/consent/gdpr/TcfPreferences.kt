/*
 * Persists GDPR consent data: the consent state, vendor list metadata and bit sets, and the
 * partner consent maps. The consent state is stored through the converter as its numeric code. The
 * three IABTCF_ preferences are created once at construction from the default preferences. Every
 * other property goes back to storage or createPreference on each access.
 */
package app.consent.gdpr

import ads.partner.PartnerSettings
import app.consent.vendors.VendorListSettings
import app.consent5.PrefixedPreferences
import com.google.gson.Gson
import consent.util.EasyBitSet
import consent.util.EasyBitSetImpl
import consent.util.EasyBitSetSerializer
import consent6.ConsentPreferences
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

class TcfPreferences(
    preferences: PrefixedPreferences,
    defaultPreferences: RxSharedPreferences,
    @JvmField val gson: Gson
) : ConsentPreferences<GdprConsentState>(
    preferences,
    GdprConsentState.UNKNOWN,
    object : Preference.Converter<GdprConsentState> {
        /**
         * Unparseable or unknown codes fall back to UNKNOWN; for example, "3" maps to PARTIAL and
         * "7" to UNKNOWN.
         */
        override fun deserialize(value: String): GdprConsentState {
            val type = value.toIntOrNull()
            return GdprConsentState.values().find { it.code == type }
                    ?: GdprConsentState.UNKNOWN
        }

        override fun serialize(value: GdprConsentState): String {
            return value.code.toString()
        }
    }
), ConsentSettings, VendorListSettings, PartnerSettings {

    // These IABTCF_ keys are unprefixed and live in the default preferences, where the IAB TCF
    // standard places them for other SDKs to read.
    override val gdprAppliesSetting: Preference<Int> =
        defaultPreferences.getInteger("IABTCF_gdprApplies")

    override val iabTcfString: Preference<String> =
        defaultPreferences.getString("IABTCF_TCString", "")

    override val tcfPolicyVersion: Preference<Int> =
        defaultPreferences.getInteger("IABTCF_PolicyVersion")

    // Defaults to -1 when unset, unlike vendorsCount, which relies on the storage's own default.
    override fun getVendorListVersion(): Preference<Int> {
        return storage.getInt(-1, "vendorListVersion")
    }

    override fun getVendorsCount(): Preference<Int> {
        return storage.getInt("vendorsCount")
    }

    override val adsPartnerListVersion: Preference<Int> get() {
        return storage.getInt("adsPartnerListVersion")
    }

    override val vendors: Preference<EasyBitSet> get() {
        // Bit sets default to EasyBitSetImpl(0) and round-trip through EasyBitSetSerializer;
        // purposes and both legitimate-interest sets follow the same pattern.
        return storage.getValue("vendors", EasyBitSetImpl(0), EasyBitSetSerializer())
    }

    override fun getVendorListSpecification(): Preference<Int> {
        return storage.getInt(2, "vendorListSpecification")
    }

    override fun getAppCountry(): Preference<String> {
        // String values build the prefixed key by hand on the underlying storage and default to an
        // empty string.
        return storage.storage.getString(storage.prefixKey("vendorListRequestedLanguage"), "")
    }

    override val vendorListStateInfoSpecification: Preference<Int> get() {
    return storage.getInt(2, "vendorListStateInfoSpecification")
    }

    override val vendorListStateInfoVersion: Preference<Int> get() {
        return storage.getInt(-1, "vendorListStateInfoVersion")
    }

    override val purposes: Preference<EasyBitSet> get() {
        return storage.getValue("purposes", EasyBitSetImpl(0), EasyBitSetSerializer())
    }

    override fun getVendorListLanguage(): Preference<String> {
        return storage.storage.getString(storage.prefixKey("vendorListLanguage"), "")
    }

    override val iabPartnerConsent: Preference<Map<String, Boolean>> get() {
        // Built through createPreference with the Gson instance and a type token that carries the
        // generic Map type.
        return createPreference("iabPartnerConsent", gson, IabPartnerConsentType())
    }

    override val legIntPurposes: Preference<EasyBitSet> get() {
        return storage.getValue(
            "legIntPurposes",
            EasyBitSetImpl(0),
            EasyBitSetSerializer()
        )
    }


    override val boolPartnerConsent: Preference<Map<String, Boolean>> get() {
        return  createPreference("boolPartnerConsent", gson, BoolPartnerConsentType())
    }
    override val legIntVendors: Preference<EasyBitSet> get() {
        return storage.getValue(
            "legIntVendors",
            EasyBitSetImpl(0),
            EasyBitSetSerializer()
        )
    }

}
