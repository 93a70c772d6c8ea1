/*
 * Carries the showing activity and impression id into each auction's adapters.
 */
package ads.interstitial4

import ads.impression.ImpressionId
import android.app.Activity

data class InterstitialDalvaVelParams(
    val activity: Activity,
    val impressionId: ImpressionId
)
