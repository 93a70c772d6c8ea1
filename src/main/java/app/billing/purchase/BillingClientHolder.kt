/*
 * Holds the Flowable of BillingClient instances on which PurchaseFlowMapper runs each
 * acknowledgement task.
 */
package app.billing.purchase

import android.annotation.SuppressLint
import com.android.billingclient.api.BillingClient
import io.reactivex.Flowable

@SuppressLint("CheckResult")
internal class BillingClientHolder(val clientSource: Flowable<BillingClient>)
