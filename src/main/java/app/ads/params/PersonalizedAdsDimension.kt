/*
 * Maps the personalized ads strings "0" and "1" to the codes 0 and 1, under param id 1.
 */
package app.ads.params

class PersonalizedAdsDimension : EnumParam(
    name = "personalized_ads",
    paramId = 1
) {

    override val values: Map<String, Int>
        get() = mapOf(
            "0" to 0,
            "1" to 1
        )
}
