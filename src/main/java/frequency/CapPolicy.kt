/*
 * Decides per placement whether showing is allowed, under a replaceable config.
 */
package frequency

import ads.interstitial2.GameDataConfig

interface CapPolicy {
    fun canShow(placement: String): Boolean
    fun setConfig(config: GameDataConfig)
}
