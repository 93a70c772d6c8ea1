package consent6

/**
 * A stored consent state (GDPR, CCPA, AGAP); every consent store is bound to one.
 */
interface ConsentValue {
    /**
     * True when the user refused consent.
     */
    val rejected: Boolean
}
