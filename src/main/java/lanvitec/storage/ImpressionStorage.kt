/*
 * Contract for per-campaign error and impression counters, plus two whole string-to-count maps,
 * one interstitial and one rewarded. incrementErrorCount returns the new count, while
 * incrementImpressions returns nothing.
 */
package lanvitec.storage

import java.util.TreeMap

interface ImpressionStorage {
    fun getErrorCount(campaignId: String): Int
    fun incrementErrorCount(campaignId: String): Int
    fun resetErrorCount(campaignId: String)

    fun getImpressions(campaignId: String): Int
    fun incrementImpressions(campaignId: String)

    fun getInterstitialImpressions(): Map<String, Int>
    fun saveInterstitialImpressions(impressions: TreeMap<String, Int>)

    fun getRewardedImpressions(): Map<String, Int>
    fun saveRewardedImpressions(impressions: TreeMap<String, Int>)
}
