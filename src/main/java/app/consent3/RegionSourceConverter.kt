package app.consent3

import lz.j_2
import yl.e_2

class RegionSourceConverter : e_2.a_2<RegionSource> {
    /**
     * Codes matching no source fall back to MANUAL, the same as the stored default.
     */
    override fun a(s: String): RegionSource {
        val result = j_2.D(s)
        return RegionSource.values().firstOrNull { it.code == result }
            ?: RegionSource.MANUAL
    }

    override fun serialize(value: RegionSource): String {
        return value.code.toString()
    }

}
