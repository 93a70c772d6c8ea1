/*
 * Consent outcomes with numeric codes that TcfPreferences persists; only REJECTED reports
 * rejected.
 */
package app.consent.gdpr

import consent6.ConsentValue

enum class GdprConsentState(val code: Int) : ConsentValue {
    UNKNOWN(-1),
    ACCEPTED(1),
    REJECTED(2),
    PARTIAL(3);

    override val rejected: Boolean
        get() = this == REJECTED
}
