package app.billing

import android.app.Activity
import io.reactivex.Completable as a_2

/**
 * Purchase processor.
 */
interface BillingPurchaser {

    /**
     * Make purchase.
     *
     * @param activity source activity.
     * @param productId product id.
     * @param offerToken offer token.
     */
    fun purchaseWithOffer(activity: Activity, productId: String, offerToken: String): a_2

    /**
     * Make subscription purchase.
     *
     * @param activity Source activity.
     * @param productId Product id.
     */
    fun purchaseSubscription(activity: Activity, productId: String): a_2
}
