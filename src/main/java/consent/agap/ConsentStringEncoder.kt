/*
 * Turns partner consent choices into a string, with a reset hook.
 */
package consent.agap

internal interface ConsentStringEncoder {
    fun encode(consentMap: Map<Int, Boolean>): String
    fun reset()
}
