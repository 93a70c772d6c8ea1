/*
 * Reads the error message and the logger's class; the error is not rethrown or stored.
 */
package app.consent2

internal class ErrorLoggingHandler(private val outer: SessionEventController) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) { e.message; outer.logger::class.java }
}
