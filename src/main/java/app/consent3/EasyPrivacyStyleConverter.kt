package app.consent3

import lz.j_2
import yl.e_2

class EasyPrivacyStyleConverter : e_2.a_2<EasyPrivacyStyle> {
    /**
     * Codes matching no style read back as NOTIFICATION; a stored -1 reads as UNDEFINED.
     */
    override fun a(s: String): EasyPrivacyStyle {
        val code = j_2.D(s)
        return EasyPrivacyStyle.values().firstOrNull { it.code == code }
            ?: EasyPrivacyStyle.NOTIFICATION
    }

    override fun serialize(value: EasyPrivacyStyle): String {
        return value.code.toString()
    }
}
