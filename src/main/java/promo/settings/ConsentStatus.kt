package promo.settings

import consent6.ConsentValue

/**
 * The easy consent (the terms page): accepted once, never refused. Codes are stored.
 */
enum class ConsentStatus(val code: Int) : ConsentValue {
    UNKNOWN(-1), ACCEPTED(1);

    override val rejected: Boolean
        get() = false
}
