/*
 * Ignores the incoming code; its only step reads the class of the EtsController logger.
 */
package app.consent2

internal class CodeLoggingHandler(private val outer: EtsController) : (Int) -> Unit {
    override fun invoke(it: Int) { outer.logger::class.java }
}
