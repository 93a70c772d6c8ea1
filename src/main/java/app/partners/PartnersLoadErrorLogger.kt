package app.partners

import consentlog.ConsentLogger

/**
 * After this error, the subject never emits, so waiting subscribers never complete.
 */
internal object PartnersLoadErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ConsentLogger.e("Partner repository", error)
    }
}
