/*
 * Maps OS names to codes under param id 1: "other" is 0 and "android" is 1.
 */
package app.ads.params

class OsNameDimension : EnumParam(
    name = "os_name",
    paramId = 1
) {

    override val values: Map<String, Int>
        get() = mapOf(
            "other" to 0,
            "android" to 1
        )
}
