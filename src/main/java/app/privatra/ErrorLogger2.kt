/*
 * Error handler that reads the throwable's message and has no other effect.
 */
package app.privatra

object ErrorLogger2: (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        error.message
    }
}
