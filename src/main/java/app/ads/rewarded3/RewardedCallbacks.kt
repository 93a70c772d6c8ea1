/*
 * Maps promo callbacks to state codes: show 3, reward 6, close 7.
 */
package app.ads.rewarded3

import lanvitec.reward.RewardPromoListener

class RewardedCallbacks(private val origin: LanviTecRewarded) : RewardPromoListener {
    //region RewardPromoListener
    override fun onClose() {
        origin.tryChangeState(7)
    }

    override fun onReward() {
        origin.tryChangeState(6)
    }

    override fun onShow() {
        origin.tryChangeState(3)
    }
    //endregion
}
