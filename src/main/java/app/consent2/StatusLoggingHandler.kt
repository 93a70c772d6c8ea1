package app.consent2

/**
 * Takes a status integer and does nothing beyond reading the logger's class.
 */
internal class StatusLoggingHandler(private val outer: EtsController) : (Int) -> Unit {
    override fun invoke(it: Int) { outer.logger::class.java }
}
