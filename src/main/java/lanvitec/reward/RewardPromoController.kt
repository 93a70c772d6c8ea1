/*
 * Extends Ad2 with a setter for a reward promo listener, which may be null.
 */
package lanvitec.reward

import app.bratazo.Ad2

interface RewardPromoController : Ad2 {
    fun setListener(listener: RewardPromoListener?)
}
