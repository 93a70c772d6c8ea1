/*
 * Creates interstitials, holds a replaceable config and decides whether a placement may show one.
 */
package interstitial

import ads.impression.ImpressionId
import ads.interstitial2.LanviTecConfig

interface InterstitialController {
    fun createInterstitial(impressionId: ImpressionId): InterstitialAdImpl?
    fun setConfig(config: LanviTecConfig)
    fun canShow(placement: String?): Boolean
}
