/*
 * Launches the Play Billing purchase screen for one product and offer, completing when the launch
 * succeeds and failing otherwise with a BillingException built from the response code.
 */
package app.billing

import android.app.Activity
import app.billing4.BillingException
import billing3.BillingConnector
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import io.reactivex.FlowableEmitter
import java.lang.ref.WeakReference

internal class PurchaseFlowAction(
    activity: Activity,
    private val productDetails: ProductDetails,
    private val offerToken: String,
) : BillingConnector<Unit>() {

    /**
     * Held weakly so the action does not keep the activity alive.
     */
    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    override fun subscribe(emitter: FlowableEmitter<Unit>) {

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // Throws IllegalArgumentException if the activity has been collected or the client is not
        // set.
        val currentActivity = requireNotNull(activityRef.get())
        val billingClient = requireNotNull(client)

        // An OK code only means the billing screen was launched; the purchase outcome is not
        // reported here.
        billingClient.launchBillingFlow(currentActivity, billingFlowParams).apply {
            if (this.responseCode == BillingClient.BillingResponseCode.OK) {
                emitter.onComplete()
            } else {
                emitter.onError(BillingException.fromCode(this.responseCode))
            }
        }
    }

}
