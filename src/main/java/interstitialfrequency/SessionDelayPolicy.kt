package interstitialfrequency

import frequency.DefaultCapController

/**
 * The user-action delay policy, under the name the ads wiring gives it.
 */
typealias SessionDelayPolicy = DefaultCapController
