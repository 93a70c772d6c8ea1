/*
 * Converts EasyPrivacyStyle to and from its code as a string for preference storage.
 */
package app.consent3

import com.f2prateek.rx.preferences2.Preference

class EasyPrivacyStyleConverter : Preference.Converter<EasyPrivacyStyle> {
    /**
     * A non-numeric string gives a null code that matches nothing, so "x" becomes NOTIFICATION
     * while "2" becomes NATIVE.
     */
    override fun deserialize(s: String): EasyPrivacyStyle {
        val code = s.toIntOrNull()
        return EasyPrivacyStyle.values().firstOrNull { it.code == code }
            ?: EasyPrivacyStyle.NOTIFICATION
    }

    override fun serialize(value: EasyPrivacyStyle): String {
        return value.code.toString()
    }
}
