package consent.analytics

import app.consent5.PrefixedPreferences
import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import consent6.ConsentPreferences
import app.consent.analytics.ConsentSettings as AnalyticsListSettings

class AnalyticsConsentSettingsImpl(
    prefs: PrefixedPreferences,
    private val gson: Gson
) : ConsentPreferences<ConsentState>(prefs, ConsentState.UNKNOWN, object : Preference.Converter<ConsentState> {
    // A code that matches no state reads as UNKNOWN.
    override fun deserialize(serialized: String): ConsentState =
        ConsentState.values().firstOrNull { it.code == serialized.toIntOrNull() } ?: ConsentState.UNKNOWN

    override fun serialize(value: ConsentState): String = value.code.toString()
}), AnalyticsConsentSettings, AnalyticsListSettings {

    override val purposesConsent: Preference<Map<AnalyticsData, Boolean>> =
        createPreference("purposesConsent", gson, ConsentMapType())

    override val legIntConsent: Preference<Map<AnalyticsData, Boolean>> =
        createPreference("legIntConsent", gson, ConsentMapType())

    /** -1 until the analytics list was first stored. */
    override val analyticsListVersion: Preference<Int> = storage.getInt(-1, "analyticsListVersion")

    /** Keeps the generic map type for Gson; the keys go by constant name. */
    private class ConsentMapType : TypeToken<Map<AnalyticsData, Boolean>>()
}
