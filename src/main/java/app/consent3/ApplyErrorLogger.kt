package app.consent3

/**
 * The body is empty, so passing it records nothing.
 */
object ApplyErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Side effect only; the error still reaches the subscriber
    }
}
