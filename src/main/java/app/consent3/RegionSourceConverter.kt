/*
 * Converts RegionSource to and from its code as a string for preference storage.
 */
package app.consent3

import com.f2prateek.rx.preferences2.Preference

class RegionSourceConverter : Preference.Converter<RegionSource> {
    /**
     * Unreadable or unmatched strings, such as "3", fall back to MANUAL.
     */
    override fun deserialize(s: String): RegionSource {
        val result = s.toIntOrNull()
        return RegionSource.values().firstOrNull { it.code == result }
            ?: RegionSource.MANUAL
    }

    override fun serialize(value: RegionSource): String {
        return value.code.toString()
    }

}
