/*
 * Base for named parameters whose labels map to integer codes.
 */
package app.ads.params

abstract class EnumParam(val name: String, val paramId: Int) {

    val flags: Int = 0

    abstract val values: Map<String, Int>

    companion object {
        // Takes the code first but returns a label-to-code pair ready for mapOf.
        @JvmStatic
        fun pair(value: Int, label: String) = Pair(label, value)
    }
}
