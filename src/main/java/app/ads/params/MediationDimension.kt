/*
 * Maps mediation names to codes under param id 2: "other" is 0 and "applovinmax" is 1.
 */
package app.ads.params

class MediationDimension : EnumParam(
    name = "mediation",
    paramId = 2
) {

    override val values: Map<String, Int>
        get() = mapOf(
            "other" to 0,
            "applovinmax" to 1
        )
}
