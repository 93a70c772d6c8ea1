/*
 * Adds an onReward callback to the AdListener2 events.
 */
package lanvitec.reward

import app.bratazo.AdListener2

interface RewardPromoListener : AdListener2 {
    fun onReward()
}
