package ads.ml.state

/**
 * Runs the interstitial ML request with the ads client; a failure comes back as a result.
 */
typealias CacheStateSource = lanvitec.cache.CacheStateSource
