/*
 * Receives a session state and only reads the SessionEventController logger's class.
 */
package app.consent2

internal class SessionLoggingHandler(private val outer: SessionEventController) : (Int) -> Unit {
    override fun invoke(state: Int) { outer.logger::class.java }
}
