package app.billing

import android.app.Activity
import io.reactivex.Completable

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
    fun purchaseWithOffer(activity: Activity, productId: String, offerToken: String): Completable

    /**
     * Make subscription purchase.
     *
     * @param activity Source activity.
     * @param productId Product id.
     */
    fun purchaseSubscription(activity: Activity, productId: String): Completable
}
