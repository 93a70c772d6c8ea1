/*
 * Receives a Unit result and only reads the EtsController logger's class.
 */
package app.consent2

internal class ResultLoggingHandler(private val outer: EtsController) : (Unit) -> Unit {
    override fun invoke(result: Unit) { outer.logger::class.java }
}
