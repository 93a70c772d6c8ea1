/*
 * Converts Region to and from its code as a string for preference storage.
 */
package app.consent3

import com.f2prateek.rx.preferences2.Preference

class RegionConverter : Preference.Converter<Region> {
    /**
     * Non-numeric or unmatched strings give UNKNOWN, so "9" and "abc" both become UNKNOWN.
     */
    override fun deserialize(s: String): Region {
        val code = s.toIntOrNull()
        return Region.values().firstOrNull { it.code == code }
            ?: Region.UNKNOWN
    }

    override fun serialize(value: Region): String {
        return value.code.toString()
    }

}
