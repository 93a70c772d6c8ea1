package billing.purchase2

import io.reactivex.Completable

/**
 * Responsible for consuming the purchased item.
 */
interface PurchaseConsumer {

    /**
     * Completes once the purchase that contains productId has been consumed.
     */
    fun consume(
        productId: String
    ): Completable
}
