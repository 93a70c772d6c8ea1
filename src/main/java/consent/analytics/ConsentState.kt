package consent.analytics

import consent6.ConsentValue

/**
 * The analytics partners' (privacy) consent. Codes are stored as text: keep them.
 */
enum class ConsentState(val code: Int) : ConsentValue {
    UNKNOWN(-1),
    ACCEPTED(1),
    REJECTED(2),
    PARTIAL(3);

    override val rejected: Boolean
        get() = this == REJECTED
}
