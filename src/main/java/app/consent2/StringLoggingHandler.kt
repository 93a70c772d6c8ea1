package app.consent2

/**
 * Receives a string and only reads the EtsController logger's class; nothing is stored.
 */
internal class StringLoggingHandler(private val outer: EtsController) : (String) -> Unit {
    override fun invoke(s: String) { outer.logger::class.java }
}
