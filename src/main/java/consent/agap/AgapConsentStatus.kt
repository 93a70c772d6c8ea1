package consent.agap

import consent6.ConsentStatus

/**
 * Codes are persisted; changing one makes stored values parse as UNKNOWN.
 */
internal enum class AgapConsentStatus(val code: Int) : ConsentStatus {
    UNKNOWN(-1), ACCEPTED(1), REJECTED(2), PARTIAL(3)
}
