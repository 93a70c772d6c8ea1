/*
 * Hands every create call to the wrapped rewarded provider.
 */
package app.ads.rewarded3

import ads.impression.ImpressionId

class DelegatingRewardedFactory(factory: LanviTecRewardedProvider) : RewardedFactory {
    private val factory: RewardedProvider = factory

    override fun create(impressionId: ImpressionId): LanviTecRewarded? {
        return factory.create(impressionId)
    }
}
