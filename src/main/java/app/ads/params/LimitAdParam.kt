/*
 * Maps the limit-ad flag strings "0" and "1" to codes 0 and 1.
 */
package app.ads.params

class LimitAdParam : EnumParam(name = "limit_ad", paramId = 1) {

    override val values: Map<String, Int>
        get() = mapOf(
        Pair("0", 0),
        Pair("1", 1)
    )
}
