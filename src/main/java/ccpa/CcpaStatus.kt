package ccpa

import consent6.ConsentStatus

/**
 * Codes are persisted by CcpaSettingsImpl, so keep them unique and stable.
 */
public enum class CcpaStatus(
    public val code: Int,
    public override val rejected: Boolean
) : ConsentStatus {

    UNKNOWN(-1, rejected = false),
    ACCEPTED(1, rejected = false),
    REJECTED(2, rejected = true)

}
