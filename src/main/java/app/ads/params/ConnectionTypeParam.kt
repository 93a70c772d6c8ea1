/*
 * Maps connection-type labels to codes 0 through 7 for paramId 3.
 */
package app.ads.params

class ConnectionTypeParam : EnumParam(name = "connection_type", paramId = 3) {

    /**
     * Keys are case-sensitive, so variants such as wifi and WIFI are listed separately, yet both
     * map to code 1.
     */
    override val values: Map<String, Int>
        get() = mapOf(
        Pair("other", 0),
        Pair("wifi", 1),
        Pair("WIFI", 1),
        Pair("mobile", 2),
        Pair("Mobile", 2),
        Pair("MOBILE", 2),
        Pair("none", 3),
        Pair("Cable/DSL", 4),
        Pair("wifi_vpn", 5),
        Pair("Cellular", 6),
        Pair("CELLULAR", 6),
        Pair("mobile_vpn", 7)
    )
}
