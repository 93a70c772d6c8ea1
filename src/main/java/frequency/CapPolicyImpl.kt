package frequency

/**
 * The level-attempt policy that the interstitial holder takes.
 */
typealias CapPolicyImpl = FrequencyCappingPolicy
