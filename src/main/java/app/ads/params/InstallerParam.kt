/*
 * Maps installer package names to codes; com.android.vending gives 1.
 */
package app.ads.params

class InstallerParam : EnumParam(name = "installer", paramId = 1) {

    override val values: Map<String, Int>
        get() = mapOf(
        Pair("other", 0),
        Pair("com.android.vending", 1)
    )
}
