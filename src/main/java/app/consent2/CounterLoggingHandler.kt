/*
 * Receives a count and only reads the EtsController logger's class; nothing else changes.
 */
package app.consent2

internal class CounterLoggingHandler(private val outer: EtsController) : (Long) -> Unit {
    override fun invoke(l: Long) { outer.logger::class.java }
}
