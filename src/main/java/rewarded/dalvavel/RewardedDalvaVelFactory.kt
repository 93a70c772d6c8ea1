/*
 * Defines an AdapterHost that creates a rewarded AdAuction for an activity and impression, with an
 * optional maximum price.
 */
package rewarded.dalvavel

import android.app.Activity
import ads.impression.ImpressionId
import ads.mediation.AdapterHost
import app.auction.AdAuction
import ads.controller2.MediatedAd

interface RewardedDalvaVelFactory: AdapterHost {
    fun createRewardedAd(
        activity: Activity,
        impressionId: ImpressionId,
        maxPrice: Double?
    ) : AdAuction<RewardedDalvaVelParams, MediatedAd>
}
