package app.consent2

/**
 * Takes each Long count without altering controller state.
 */
class CounterLoggingHandler(private val outer: EtsController) : (Long) -> Unit {
    override fun invoke(l: Long) { outer.logger::class.java }
}
