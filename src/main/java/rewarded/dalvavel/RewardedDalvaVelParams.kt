/*
 * Carries the activity and impression id that go into the auction params of a rewarded request.
 */
package rewarded.dalvavel

import android.app.Activity
import ads.impression.ImpressionId

data class RewardedDalvaVelParams(
    val activity: Activity,
    val impressionId: ImpressionId
)
