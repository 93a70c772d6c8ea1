package ads.interstitial

import prefs.IntPreference

/**
 * Mutable counters; StateChangeHandler increments count2 each time state 3 arrives.
 */
interface AdCounter {
    val preference: IntPreference
    var count2: Int
    var retryCount: Int
    var retryCount2: Int
}
