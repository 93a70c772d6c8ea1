/*
 * Maps the device-type labels other, phone, tablet and server to codes 0 through 3.
 */
package app.ads.params

class DeviceTypeParam : EnumParam(name = "device_type", paramId = 2) {

    override val values: Map<String, Int>
        get() = mapOf(
        Pair("other", 0),
        Pair("phone", 1),
        Pair("tablet", 2),
        Pair("server", 3)
    )
}
