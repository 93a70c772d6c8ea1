/*
 * Builds an interstitial for an impression id, or returns null when none is available.
 */
package interstitial

import ads.impression.ImpressionId

interface InterstitialFactory {
    fun createInterstitial(impressionId: ImpressionId): InterstitialAdImpl?
}
