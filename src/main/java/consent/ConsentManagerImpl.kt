package consent

/**
 * Whatever the ads dependencies hand the interstitial holder in the stability slot, through the
 * one member its controller reads.
 */
typealias ConsentManagerImpl = ConsentManager
