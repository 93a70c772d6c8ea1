package app.consent2

/**
 * Reads the message only; the throwable is neither rethrown nor changed.
 */
class ErrorLoggingHandler(private val outer: ConsentManager) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) { e.message; outer.logger::class.java }
}
