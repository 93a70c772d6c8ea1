package app.consent.gdpr

import ads.partner.PartnerSettings
import app.consent.vendors.VendorListSettings
import app.consent5.PrefixedPreferences
import com.google.gson.Gson
import consent.util.ConsentBitSet
import consent.util.ConsentBitSetImpl
import consent.util.ConsentBitSetSerializer
import consent6.ConsentPreferences
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * Stores consent state, the IABTCF_ values and vendor-list data. Most getters build a new
 * Preference on each call rather than caching one.
 */
class TcfPreferences(
    preferences: PrefixedPreferences,
    defaultPreferences: RxSharedPreferences,
    @JvmField val gson: Gson
) : ConsentPreferences<GdprConsentState>(
    preferences,
    GdprConsentState.UNKNOWN,
    object : Preference.Converter<GdprConsentState> {
        /**
         * Text that is not a number, or a number matching no code, reads back as UNKNOWN, so a bad
         * stored value never throws.
         */
        override fun deserialize(value: String): GdprConsentState {
            val type = value.toIntOrNull()
            return GdprConsentState.values().find { it.code == type }
                    ?: GdprConsentState.UNKNOWN
        }

        /**
         * Writes the numeric code as decimal text, e.g. PARTIAL becomes "3".
         */
        override fun serialize(value: GdprConsentState): String {
            return value.code.toString()
        }
    }
), ConsentSettings, VendorListSettings, PartnerSettings {

    // The three IABTCF_ keys are passed to the factory without prefixedKey, unlike getAppCountry,
    // so they are stored under these literal names.
    @JvmField
    val gdprAppliesSetting: Preference<Int?> =
        defaultPreferences.getInteger("IABTCF_gdprApplies")

    @JvmField
    val tcString: Preference<String?> =
        defaultPreferences.getString("IABTCF_TCString", "")

    @JvmField
    val tcfPolicyVersion: Preference<Int?> =
        defaultPreferences.getInteger("IABTCF_PolicyVersion")

    // -1 is the default until a vendor list version is stored.
    override fun getVendorListVersion(): Preference<Int?> {
        return storage.getInt(-1, "vendorListVersion")
    }

    override fun getVendorsCount(): Preference<Int?> {
        return storage.getInt("vendorsCount")
    }

    override fun getListVersion(): Preference<Int?> {
        return storage.getInt("adsPartnerListVersion")
    }

    override fun getVendors(): Preference<ConsentBitSet> {
        // Every bit-set preference here uses the same empty default and serializer. Keep them
        // matching so reset values agree.
        return storage.getValue("vendors", ConsentBitSetImpl(0, 3), ConsentBitSetSerializer())
    }

    override fun getVendorListSpecification(): Preference<Int?> {
        return storage.getInt(2, "vendorListSpecification")
    }

    // Reads the "vendorListRequestedLanguage" key, not vendorListLanguage. Changing the key would
    // lose stored values.
    override fun getAppCountry(): Preference<String?> {
        return storage.storage.getString(storage.prefixKey("vendorListRequestedLanguage"), "")
    }

    override fun getStateInfoSpecification(): Preference<Int?> {
    return storage.getInt(2, "vendorListStateInfoSpecification")
    }

    override fun getStateInfoVersion(): Preference<Int?> {
        return storage.getInt(-1, "vendorListStateInfoVersion")
    }

    override fun getPurposes(): Preference<ConsentBitSet> {
        return storage.getValue("purposes", ConsentBitSetImpl(0, 3), ConsentBitSetSerializer())
    }

    override fun getVendorListLanguage(): Preference<String?> {
        return storage.storage.getString(storage.prefixKey("vendorListLanguage"), "")
    }

    override fun getTcfPolicyVersion(): Preference<Int?> {
        return tcfPolicyVersion
    }

    override fun getGdprAppliesSetting(): Preference<Int?> {
    return gdprAppliesSetting
    }

    override fun getTcString(): Preference<String?> {
    return tcString
    }

    // The TypeReference keeps the generic Map type so Gson can rebuild the map.
    override fun getIabPartnerConsent(): Preference<Map<String, Boolean>?> {
        return createPreference("iabPartnerConsent", gson, IabPartnerConsentType())
    }

    override fun getLegIntPurposes(): Preference<ConsentBitSet> {
        return storage.getValue(
            "legIntPurposes",
            ConsentBitSetImpl(0, 3),
            ConsentBitSetSerializer()
        )
    }


    override fun getBoolPartnerConsent(): Preference<Map<String, Boolean>?> {
        return  createPreference("boolPartnerConsent", gson, BoolPartnerConsentType())
    }
    override fun getLegIntVendors(): Preference<ConsentBitSet> {
        return storage.getValue(
            "legIntVendors",
            ConsentBitSetImpl(0, 3),
            ConsentBitSetSerializer()
        )
    }

}
