package ads.ml.state

import lanvitec.cache.CacheRequest

/**
 * The interstitial ML request: only its status matters, so its result carries no value.
 */
typealias CacheStateRequest = CacheRequest<Unit>
