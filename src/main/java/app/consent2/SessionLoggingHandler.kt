package app.consent2

/**
 * Used with doOnNext, so it sees each state without changing it.
 */
class SessionLoggingHandler(private val outer: ConsentManager) : (Int) -> Unit {
    override fun invoke(state: Int) { outer.logger::class.java }
}
