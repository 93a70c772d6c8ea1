package promo.settings

import app.consent5.PrefixedPreferences
import com.f2prateek.rx.preferences2.Preference
import consent6.ConsentPreferences

/**
 * Where the easy consent is stored; the state is kept as its code.
 */
class ConsentStorageImpl(prefs: PrefixedPreferences) :
    ConsentPreferences<ConsentStatus>(prefs, ConsentStatus.UNKNOWN, object : Preference.Converter<ConsentStatus> {
        override fun deserialize(serialized: String): ConsentStatus =
            ConsentStatus.values().firstOrNull { it.code == serialized.toIntOrNull() } ?: ConsentStatus.UNKNOWN

        override fun serialize(value: ConsentStatus): String = value.code.toString()
    })
