/*
 * Consent outcomes with the integer codes that AgapSettingsImpl stores; only REJECTED counts as
 * rejected, PARTIAL does not.
 */
package consent.agap

import consent6.ConsentValue

internal enum class AgapConsentStatus(val code: Int) : ConsentValue {
    UNKNOWN(-1), ACCEPTED(1), REJECTED(2), PARTIAL(3);

    override val rejected: Boolean
        get() = this == REJECTED
}
