package interstitialfrequency

import frequency.FrequencyCappingPolicy

/**
 * The level-attempt policy, under the name the ads wiring gives it.
 */
typealias JalteVoPolicy = FrequencyCappingPolicy
