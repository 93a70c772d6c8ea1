/*
 * Receives a state and only reads the EtsController logger's class, changing nothing.
 */
package app.consent2

internal class StateLoggingHandler(private val outer: EtsController) : (Int) -> Unit {
    override fun invoke(it: Int) { outer.logger::class.java }
}
