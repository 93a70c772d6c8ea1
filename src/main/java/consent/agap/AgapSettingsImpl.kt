package consent.agap

import app.consent5.PrefixedPreferences
import com.google.gson.Gson
import consent6.ConsentPreferences
import prefs.IntPreference
import prefs.ObservableSetting
import prefs.PreferenceFactory

internal class AgapSettingsImpl(
    storage: PrefixedPreferences,
    factory: PreferenceFactory,
    private val gson: Gson
) : ConsentPreferences<AgapConsentStatus>(
    storage = storage,
    initialValue = AgapConsentStatus.UNKNOWN,
    adapter =
    object : ObservableSetting.Adapter<AgapConsentStatus> {
        /**
         * Unknown or non-numeric codes become UNKNOWN, so this never returns null.
         */
        override fun parse(value: String): AgapConsentStatus? =
            AgapConsentStatus.values()
                .firstOrNull { it.code == (value.toIntOrNull() ?: -1) }
                ?: AgapConsentStatus.UNKNOWN

        /**
         * Stores the numeric code as text, which parse reads back.
         */
        override fun serialize(value: AgapConsentStatus): String =
            value.code.toString()
    }
), AgapSettings {

    // A new preference is built on each access and holds the map as Gson JSON.
    override val partnerConsent: IntPreference<Map<Int, Boolean>>
        get() = createPreference(
            key = "agapPartnerConsent",
            gson = gson,
            type = PartnerConsentMapType()
        )

    override val version: IntPreference<Int> = storage.getIntWithDefault(
        key = "agapPartnerListVersion"
    )

    // Written through the factory, not the storage used for the other settings.
    override val additionalConsent: IntPreference<String> = factory.getString(
        "IABTCF_AddtlConsent",
        ""
    )

    override val consentStringSpecification: IntPreference<Int> = storage.getIntWithDefault(
        key = "agapConsentStringSpecification"
    )
}
