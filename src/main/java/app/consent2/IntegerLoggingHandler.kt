package app.consent2

/**
 * Takes an Int and returns Unit, fitting doOnNext-style hooks.
 */
class IntegerLoggingHandler(private val outer: ConsentManager) : (Int) -> Unit {
    override fun invoke(value: Int) { outer.logger::class.java }
}
