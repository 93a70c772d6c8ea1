/*
 * Receives an integer and only reads the SessionEventController logger's class.
 */
package app.consent2

internal class IntegerLoggingHandler(private val outer: SessionEventController) : (Int) -> Unit {
    override fun invoke(value: Int) { outer.logger::class.java }
}
