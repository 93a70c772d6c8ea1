/*
 * Creates a rewarded ad for an impression id, or returns null.
 */
package app.ads.rewarded3

import ads.impression.ImpressionId

interface RewardedFactory {
    fun create(impressionId: ImpressionId): LanviTecRewarded?
}
