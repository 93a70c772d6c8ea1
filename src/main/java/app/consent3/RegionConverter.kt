package app.consent3

import lz.j_2
import yl.e_2

class RegionConverter : e_2.a_2<Region> {
    /**
     * Codes matching no region read back as UNKNOWN, the stored default.
     */
    override fun a(s: String): Region {
        val code = j_2.D(s)
        return Region.values().firstOrNull { it.code == code }
            ?: Region.UNKNOWN
    }

    override fun serialize(value: Region): String {
        return value.code.toString()
    }

}
