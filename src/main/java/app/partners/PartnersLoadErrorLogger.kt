/*
 * Logs a partner loading failure as an error, including the throwable's text.
 */
package app.partners

import consent3.ConsentModule

internal object PartnersLoadErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ConsentModule.e { "Partner repository: $error" }
    }
}
