/*
 * Consent outcomes, each with a numeric code used for storage; only REJECTED reports rejected as
 * true.
 */
package ccpa

import consent6.ConsentValue

public enum class CcpaStatus(
    public val code: Int,
    public override val rejected: Boolean
) : ConsentValue {

    UNKNOWN(-1, rejected = false),
    ACCEPTED(1, rejected = false),
    REJECTED(2, rejected = true)

}
