/*
 * CcpaStatus settings stored through prefixed preferences with a code converter, while applies and
 * the consent string live in RxSharedPreferences.
 */
package ccpa

import app.consent5.PrefixedPreferences
import consent6.ConsentPreferences
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

public class CcpaSettingsImpl(
    prefs: PrefixedPreferences,
    f: RxSharedPreferences
) : ConsentPreferences<CcpaStatus>(prefs, CcpaStatus.UNKNOWN, object : Preference.Converter<CcpaStatus> {
    override fun deserialize(serialized: String): CcpaStatus {
        // Unparsable text or an unmatched code falls back to UNKNOWN. For example, "2" gives
        // REJECTED, while "5" or "x" gives UNKNOWN.
        val code = serialized.toIntOrNull()
        return CcpaStatus.values().firstOrNull { it.code == code } ?: CcpaStatus.UNKNOWN
    }

    override fun serialize(value: CcpaStatus): String {
        return value.code.toString()
    }
}), CcpaSettings {

    override val applies: Preference<Boolean> = f.getBoolean(
        "applies"
    )
    override val consentStringSetting: Preference<String> = f.getString(
        "IABUSPrivacy_String", ""
    )

}
