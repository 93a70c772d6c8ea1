package frequency

/**
 * The user-action delay that the interstitial holder takes.
 */
typealias CapControllerImpl = DefaultCapController
