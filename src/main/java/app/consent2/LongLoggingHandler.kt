/*
 * Receives a Long and only reads the EtsController logger's class.
 */
package app.consent2

internal class LongLoggingHandler(private val outer: EtsController) : (Long) -> Unit {
    override fun invoke(l: Long) { outer.logger::class.java }
}
