/*
 * Holds a Boolean preference and three mutable integer counters.
 */
package ads.interstitial

import com.f2prateek.rx.preferences2.Preference

interface AdCounter {
    val preference: Preference<Boolean>
    var count2: Int
    var retryCount: Int
    var retryCount2: Int
}
