/*
 * Rate-dialog settings: an on/off flag and integer scheduling values, on top of the dialog texts.
 */
package ratedialog

interface RateConfig : RateTexts {
    fun isEnabled(): Boolean
    fun getStart(): Int
    fun getInterval(): Int
    fun getLimit(): Int
    fun getVersion(): Int
}
