/*
 * Backs the additional-consent settings with preferences. The consent state, the partner map, the
 * version and the specification go through the prefixed storage, while the IABTCF_ keys are read
 * through the RxSharedPreferences factory. The state is saved as its numeric code.
 */
package consent.agap

import app.consent5.PrefixedPreferences
import com.google.gson.Gson
import consent6.ConsentPreferences
import com.f2prateek.rx.preferences2.Preference
import prefs.IntPreference
import com.f2prateek.rx.preferences2.RxSharedPreferences

internal class AgapSettingsImpl(
    storage: PrefixedPreferences,
    factory: RxSharedPreferences,
    private val gson: Gson
) : ConsentPreferences<AgapConsentStatus>(
    storage = storage,
    defaultState = AgapConsentStatus.UNKNOWN,
    serializer =
    object : Preference.Converter<AgapConsentStatus> {
        /**
         * Non-numeric text maps to -1 and any unmatched code gives UNKNOWN; for example "2" gives
         * REJECTED and "x" gives UNKNOWN.
         */
        override fun deserialize(value: String): AgapConsentStatus =
            AgapConsentStatus.values()
                .firstOrNull { it.code == (value.toIntOrNull() ?: -1) }
                ?: AgapConsentStatus.UNKNOWN

        override fun serialize(value: AgapConsentStatus): String =
            value.code.toString()
    }
), AgapSettings {

    // createPreference runs on every access; the map is stored as JSON through Gson, with
    // PartnerConsentMapType keeping the Map<Int, Boolean> type.
    override val partnerConsent: IntPreference<Map<Int, Boolean>>
        get() = createPreference(
            key = "agapPartnerConsent",
            gson = gson,
            typeToken = PartnerConsentMapType()
        )

    override val version: Preference<Int> = storage.getInt(
        key = "agapPartnerListVersion"
    )

    override val additionalConsent: IntPreference<String> = factory.getString(
        "IABTCF_AddtlConsent",
        ""
    )

    override val consentStringSpecification: Preference<Int> = storage.getInt(
        key = "agapConsentStringSpecification"
    )

    // Defaults to 0 when unset, so isActive stays false until 1 is stored.
    override val gdprApplies: Preference<Int> = factory.getInteger("IABTCF_gdprApplies", 0)
}
